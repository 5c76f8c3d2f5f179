/*
 * Refreshes a CalendarFragment's calendar in one of two modes. Mode 0 redraws the calendar
 * decorators and, while the fragment's firstLoad flag is set, clears it and posts a mode 1 run to
 * the main looper one second later. Any other mode checks that the fragment is still attached,
 * visible and has rootData. It then redraws the decorators, labels today's day and replaces
 * eventList with the activities dated today before telling the list adapter to rebind. It reads
 * and writes the fragment's fields and views directly, so it belongs on the main thread.
 */
package app.support2;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class CalendarDayRefresher implements Runnable {

    public final int mode;
    public final CalendarFragment owner;

    public CalendarDayRefresher(CalendarFragment owner, int mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {

        switch (this.mode) {

            case 0: {

                CalendarFragment fragment = this.owner;
                fragment.getCalendarView().invalidateDecorators();

                // Clearing the flag before posting means later mode 0 runs only redraw decorators
                // and never queue another delayed refresh.
                if (fragment.firstLoad) {

                    fragment.firstLoad = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new CalendarDayRefresher(fragment, 1), 1000L);
                }

                return;
            }

            default: {

                CalendarFragment fragment = this.owner;

                // The delayed run can fire after the fragment has left the screen, so all view
                // work is skipped unless it is still attached and visible and rootData is set.
                if (fragment.isAdded() && fragment.getActivity() != null && fragment.getContext() != null && fragment.isVisible() && !fragment.isDetached()
                        && fragment.getContext() != null && fragment.getActivity() != null && fragment.rootData != null) {

                    CalendarDay nowDateTime = CalendarDay.today();
                    Intrinsics.checkNotNullExpressionValue(nowDateTime, "today(...)");

                    fragment.getCalendarView().invalidateDecorators();

                    TextView vDayLabel = fragment.vDayLabel;
                    List activities = null;
                    if (vDayLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
                        vDayLabel = null;
                    }

                    Object[] dateArgs = new Object[3];
                    Object[] dayArgs = new Object[1];

                    dayArgs[0] = nowDateTime.getDay();
                    // The day is zero-padded to two digits, so day 5 shows as "Dia 05".
                    vDayLabel.setText(String.format("Dia %02d", Arrays.copyOf(dayArgs, 1)));

                    dateArgs[0] = nowDateTime.getYear();
                    // One is added to the CalendarDay month before padding, so a month value of 2
                    // becomes "03" in the yyyy-MM-dd string parsed below.
                    dateArgs[1] = nowDateTime.getMonth() + 1;
                    dateArgs[2] = nowDateTime.getDay();

                    LocalDate today = LocalDate.parse(String.format("%04d-%02d-%02d", Arrays.copyOf(dateArgs, 3)), DateTimeFormatter.ISO_LOCAL_DATE);

                    // eventList is cleared first, so when rootData has no activity list it stays
                    // null and the adapter is not notified.
                    fragment.eventList = null;

                    Root dataSource = fragment.rootData;
                    if (dataSource != null) {
                        activities = dataSource.activities;
                    }

                    if (activities != null) {

                        Iterable iterableItem = (Iterable) activities;
                        ArrayList eventList = new ArrayList<>();

                        // Keep only the activities that fall on today's date
                        for (Object obj : iterableItem) {

                            ActivityItem item = (ActivityItem) obj;
                            // Each fullDate must be an ISO date-time carrying an offset or zone,
                            // or parse throws out of run; its date is taken in that offset, not
                            // converted to the device zone.
                            if (Intrinsics.areEqual(ZonedDateTime.parse(item.fullDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate(), today)) {
                                eventList.add(obj);
                            }
                        }

                        fragment.eventList = eventList;

                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.getRecyclerView().getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                return;
            }
        }
    }
}
