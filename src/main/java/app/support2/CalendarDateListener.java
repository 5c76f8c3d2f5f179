package app.support2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to the calendar widget for date selection and month changes, and filters the fragment's
 * activities to the chosen day.
 */
public final class CalendarDateListener implements z5.s_2, z5.r_2 {
    public final CalendarFragment fragment;

    public CalendarDateListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(MaterialCalendarView widget, z5.b_2 date) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(date, "date");
        CalendarFragment calendarFragment = fragment;
        if (calendarFragment.dataSource != null) {
            calendarFragment.getCalendarView().e();
            TextView textView = calendarFragment.dayLabel;
            if (textView != null) {
                // The day label is zero-padded to two digits, so day 5 reads "Dia 05".
                textView.setText(String.format("Dia %02d", Arrays.copyOf(new Object[]{Integer.valueOf(date.s.u)}, 1)));
                U6.g calendarDate = date.s;
                // The date is rebuilt from its year, month and day into text (for example
                // "2024-03-05") and parsed again, so it matches the parsed item dates.
                U6.g selectedDate = U6.g.D(String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendarDate.s), Integer.valueOf(calendarDate.t), Integer.valueOf(calendarDate.u)}, 3)), W6.b_2.f);

                // The list is cleared first. If activities is null, it stays null and the adapter
                // is not notified.
                calendarFragment.eventList = null;
                Root root = calendarFragment.dataSource;
                List<ActivityItem> item = root != null ? root.activities : null;
                if (item != null) {
                    Iterable iterable = item;
                    Iterator iterator = iterable.iterator();

                    Collection destination = new ArrayList();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ActivityItem activityItem = (ActivityItem) next;
                        // Only the date part of each item's full timestamp is compared, so any
                        // time of day on the selected date matches.
                        U6.g itemDate = U6.u_2.n(activityItem.fullDate, W6.b_2.g_2).s.s;
                        if (Intrinsics.areEqual(itemDate, selectedDate)) {
                            destination.add(next);
                        }
                    }

                    calendarFragment.eventList = (List<ActivityItem>) destination;
                    RecyclerView.Adapter adapter = calendarFragment.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
                throw null;
            }
        }
    }

    @Override
    public void b(z5.b_2 date) {
        CalendarFragment calendarFragment = this.fragment;

        calendarFragment.getCalendarView().e();
        Intrinsics.checkNotNull(date);
        calendarFragment.loadCalendar(date);
    }
}
