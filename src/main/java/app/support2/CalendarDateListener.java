/*
 * Handles day-selection and month-change events from a MaterialCalendarView on behalf of a
 * CalendarFragment, reading and writing that fragment's public fields directly. Selecting a day
 * refreshes the decorators, writes the day number into the fragment's day label, and rebuilds the
 * fragment's eventList from the root activities whose date-time falls on that calendar day. It
 * then tells the fragment's recycler view adapter to redraw. Changing month refreshes the
 * decorators and hands the new CalendarDay to the fragment's loadCalendar. A selection does
 * nothing until rootData is set, and it throws if the day label is not yet bound.
 */
package app.support2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class CalendarDateListener implements OnDateSelectedListener, OnMonthChangedListener {
    public final CalendarFragment fragment;

    public CalendarDateListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(date, "date");
        CalendarFragment calendarFragment = fragment;
        if (calendarFragment.rootData != null) {
            calendarFragment.getCalendarView().invalidateDecorators();
            TextView textView = calendarFragment.vDayLabel;
            if (textView != null) {
                // The day is zero-padded to two digits, so day 5 is shown as "Dia 05".
                textView.setText(String.format("Dia %02d", Arrays.copyOf(new Object[]{Integer.valueOf(date.getDay())}, 1)));
                // One is added to the widget's month value and the parts are padded to 4, 2 and 2
                // digits, giving the yyyy-MM-dd form that ISO_LOCAL_DATE needs; a month value of 2
                // becomes "03" in the string.
                LocalDate selectedDate = LocalDate.parse(String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(date.getYear()), Integer.valueOf(date.getMonth() + 1), Integer.valueOf(date.getDay())}, 3)), DateTimeFormatter.ISO_LOCAL_DATE);

                // The list is cleared first, so when rootData has no activities the fragment is
                // left with no list rather than the previous day's events.
                calendarFragment.eventList = null;
                Root root = calendarFragment.rootData;
                List<ActivityItem> item = root != null ? root.activities : null;
                if (item != null) {
                    Iterable iterable = item;
                    Iterator iterator = iterable.iterator();

                    Collection destination = new ArrayList();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ActivityItem activityItem = (ActivityItem) next;
                        // Only the local date part of each activity's full date-time is kept, so
                        // the time of day plays no part in the match; a fullDate that does not
                        // parse as an ISO date-time with a zone throws and leaves eventList null.
                        LocalDate itemDate = ZonedDateTime.parse(activityItem.fullDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate();
                        if (Intrinsics.areEqual(itemDate, selectedDate)) {
                            destination.add(next);
                        }
                    }

                    // The cast holds because destination was created as an ArrayList.
                    calendarFragment.eventList = (ArrayList) destination;
                    RecyclerView.Adapter adapter = calendarFragment.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Reached when rootData is set but the day label was never bound.
                Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
                throw null;
            }
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        CalendarFragment calendarFragment = this.fragment;

        // Decorators are invalidated before the new month is loaded.
        calendarFragment.getCalendarView().invalidateDecorators();
        // Throws NullPointerException if the widget reports a null date.
        Intrinsics.checkNotNull(date);
        calendarFragment.loadCalendar(date);
    }
}
