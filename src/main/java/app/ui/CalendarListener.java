/*
 * Reacts to calendar taps and month changes in MenuCalendarioActivity. Once calendarResponse has
 * loaded, selecting a date repaints decorators and updates the day label. It then rebuilds
 * activity.dates with the activities whose timestamp falls on that date and tells the list adapter
 * to redraw. Changing month repaints decorators and asks the activity to load the new month.
 */
package app.ui;

import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles the calendar's date-selected and month-changed callbacks for
 * MenuCalendarioActivity.
 */
public final class CalendarListener implements OnDateSelectedListener, OnMonthChangedListener {
    public final MenuCalendarioActivity activity;

    public CalendarListener(MenuCalendarioActivity menuCalendarioActivity) {
        this.activity = menuCalendarioActivity;
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        int i = MenuCalendarioActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        MenuCalendarioActivity activity = this.activity;
        // With no calendarResponse the method returns without touching the label or the list.
        if (activity.calendarResponse != null) {
            // Repaints so the selection and current-month decorators reflect the newly selected
            // day.
            activity.getCalendarView().invalidateDecorators();
            TextView varDayLabel = activity.dayLabel;
            if (varDayLabel != null) {
                int i2 = calendarDay.getDay();
                varDayLabel.setText(String.format("Dia %02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
                // Builds a zero-padded year-month-day string from the CalendarDay, adding one to
                // its month, so ISO_LOCAL_DATE can parse it on the next line.
                String selectedDate = String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendarDay.getYear()), Integer.valueOf(calendarDay.getMonth() + 1), Integer.valueOf(calendarDay.getDay())}, 3));
                LocalDate selectedLocalDateTime = LocalDate.parse(selectedDate, DateTimeFormatter.ISO_LOCAL_DATE);
                // Cleared first, so if the response holds no activity list the data stays null and
                // the adapter is not notified.
                activity.dates = null;
                Root root = activity.calendarResponse;
                List<ActivityItem> activities = root != null ? root.activities : null;
                if (activities != null) {
                    ArrayList<ActivityItem> filteredActivities = new ArrayList<>();
                    // Each fullDate is parsed as an ISO date-time, and its local date is taken in
                    // the timestamp's own offset or zone. A value without an offset or zone cannot
                    // form a ZonedDateTime, so parse throws.
                    for (ActivityItem ref : activities) {
                        // compare only the date part of the activity's timestamp
                        LocalDate datePart = ZonedDateTime.parse(ref.fullDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate();
                        if (Intrinsics.areEqual(datePart, selectedLocalDateTime)) {
                            filteredActivities.add(ref);
                        }
                    }
                    // The filtered list is stored before notifyDataSetChanged; with no adapter
                    // attached, it is only stored.
                    activity.dates = filteredActivities;
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached only when dayLabel is null, which Kotlin reports as an uninitialized
            // property named vDayLabel.
            Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
            throw null;
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        int i = MenuCalendarioActivity.DEFAULT_VALUE;
        MenuCalendarioActivity activity = this.activity;
        // Invalidates first so decorators tied to the displayed month are recomputed, then loads
        // the new month.
        activity.getCalendarView().invalidateDecorators();
        // A null day throws NullPointerException here instead of reaching loadMonth.
        Intrinsics.checkNotNull(calendarDay);
        activity.loadMonth(calendarDay);
    }
}
