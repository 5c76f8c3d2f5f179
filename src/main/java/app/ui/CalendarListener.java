package app.ui;

import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import X5.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles the calendar's date-selected (a) and month-changed (b) callbacks for
 * MenuCalendarioActivity.
 */
public final class CalendarListener implements z5.s_2, z5.r_2 {
    public final MenuCalendarioActivity activity;

    public CalendarListener(MenuCalendarioActivity menuCalendarioActivity) {
        this.activity = menuCalendarioActivity;
    }

    @Override
    public void a(MaterialCalendarView materialCalendarView, z5.CalendarDay calendarDay) {
        int i = MenuCalendarioActivity.DEFAULT_VALUE;
        X5.Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        X5.Intrinsics.checkNotNullParameter(calendarDay, "date");
        MenuCalendarioActivity activity = this.activity;
        // Until the calendar response has loaded, a tap does nothing, so there is no list to
        // filter.
        if (activity.calendarResponse != null) {
            activity.getCalendarView().e();
            TextView varDayLabel = activity.dayLabel;
            if (varDayLabel != null) {
                int i2 = calendarDay.date.day;
                varDayLabel.setText(String.format("Dia %02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
                // The selected day is rebuilt as a zero-padded ISO string, e.g. 2024-3-7 becomes
                // "2024-03-07", before being parsed back into a LocalDate.
                String selectedDate = String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendarDay.date.year), Integer.valueOf(calendarDay.date.month), Integer.valueOf(calendarDay.date.day)}, 3));
                U6.LocalDate selectedLocalDateTime = U6.LocalDate.parse(selectedDate, W6.DateTimeFormatter.f);
                // dates is cleared first, so if the response has no activity list the previous
                // day's items do not stay visible.
                activity.dates = null;
                Root root = activity.calendarResponse;
                List<ActivityItem> activities = root != null ? root.activities : null;
                if (activities != null) {
                    List<ActivityItem> filteredActivities = new ArrayList<>();
                    for (ActivityItem ref : activities) {
                        // compare only the date part of the activity's timestamp
                        U6.LocalDate datePart = U6.u_2.n(ref.fullDate, W6.DateTimeFormatter.g_2).s.s;
                        if (Intrinsics.areEqual(datePart, selectedLocalDateTime)) {
                            filteredActivities.add(ref);
                        }
                    }
                    // The list stays empty, not null, when nothing matches the day, so the adapter
                    // shows no rows.
                    activity.dates = filteredActivities;
                    p0.z_2 adapter = activity.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        adapter.d();
                        return;
                    }
                    return;
                }
                return;
            }
            // dayLabel must be set before any date is selected; otherwise this throws.
            Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
            throw null;
        }
    }

    @Override
    public void b(z5.CalendarDay calendarDay) {
        int i = MenuCalendarioActivity.DEFAULT_VALUE;
        MenuCalendarioActivity activity = this.activity;
        // The decorators are refreshed before the new month is requested.
        activity.getCalendarView().e();
        Intrinsics.checkNotNull(calendarDay);
        activity.loadMonth(calendarDay);
    }
}
