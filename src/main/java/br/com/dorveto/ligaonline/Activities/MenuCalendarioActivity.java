/*
 * Shows a month calendar with the user's scheduled days marked, plus an event list under it.
 * onCreate sets up the MaterialCalendarView, adds its decorators and listeners, wires the
 * RecyclerView, and requests the current month through loadMonth. The reply arrives in
 * onServiceRetResult. It decodes the reply into a Root, adds each full_schedules date to the
 * shared DateSelection, and asks the calendar to re-run its decorators against that selection.
 * Only the first reply also posts a one-off delayed task on the main thread, guarded by firstLoad.
 */
package br.com.dorveto.ligaonline.Activities;

import app.calendar.DateSelection;

import app.ui.CalendarDecorator;
import app.ui.CalendarDecorator2;
import app.ui.CalendarListener;
import app.ui.ActivityFunction;
import app.ui.ClickDispatcher;
import app.ui.EventListAdapter;
import app.ui.Root;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.dispatch.DispatchRunnable;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import app.callbacks.IntCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class MenuCalendarioActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public TextView dayLabel;
    public RecyclerView recyclerView;
    /**
     * True until the first calendar reply is handled, so the delayed task after that reply is
     * posted once per activity instance.
     */
    public boolean firstLoad = true;
    public final EventListAdapter eventsAdapter = new EventListAdapter(0, this);
    public MaterialCalendarView calendarView;
    public ArrayList dates;
    /**
     * Holds the scheduled days from every calendar reply. This activity only adds to it, so days
     * from months loaded earlier stay in the set.
     */
    public final DateSelection selectedDates = new DateSelection(1);
    /**
     * Last decoded calendar reply. It stays null until a reply whose service contains calendario
     * arrives.
     */
    public Root calendarResponse;

    @Override
    public final void finish() {
        // The animation pair must be set right after super.finish() to replace the default close
        // animation.
        super.finish();
        this.overridePendingTransition(2130772019, 2130772021);
    }

    @Override
    public final void onServiceRetResult(String str, double ms, JSONObject response, int httpCode) {
        Intrinsics.checkNotNullParameter(str, "service");
        Intrinsics.checkNotNullParameter(response, "retObj");
        // Matching is case-sensitive (ignoreCase false), and every path built in loadMonth starts
        // with "calendario", so month replies always pass.
        if (StringsKt.contains(str, "calendario", false)) {
            String jsonStr = response.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
            // Decodes the raw JSON text into Root with the Json instance built from
            // ActivityFunction(0). A body that does not match Root makes decodeFromString throw
            // out of this callback.
            this.calendarResponse = (Root) JsonKt.Json(Json.Default, new ActivityFunction(0)).decodeFromString(Root.Companion.serializer(), jsonStr);
            Root root = this.calendarResponse;
            List dayStrings = root.full_schedules;
            // A reply without full_schedules adds no days, but the decorators are still refreshed
            // below.
            if (dayStrings != null) {
                // mark every scheduled day on the calendar
                Iterator iterator = dayStrings.iterator();
                while (iterator.hasNext()) {
                    String dayStr = (String) iterator.next();
                    DateSelection selection = this.selectedDates;
                    selection.getClass();
                    Intrinsics.checkNotNullParameter(dayStr, "dateString");
                    // Each entry must be yyyy-MM-dd text. Any other form makes LocalDate.parse
                    // throw, leaving the days before it added and the rest skipped.
                    LocalDate localDate = LocalDate.parse(dayStr, DateTimeFormatter.ISO_LOCAL_DATE);
                    Set daysSet = selection.days;
                    Intrinsics.checkNotNull(localDate);
                    // The days are a set, so a date repeated within or across replies is stored
                    // once.
                    daysSet.add(localDate);
                }
            }
            // The library evaluates decorators when they are added, so they must be invalidated
            // after the selection changes for new marks to appear.
            getCalendarView().invalidateDecorators();
            if (this.firstLoad) {
                this.firstLoad = false;
                // Waits 1000 ms on the main looper, and only after the very first reply.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(9, this), 1000);
            }
        }
    }


    public final MaterialCalendarView getCalendarView() {
        MaterialCalendarView view = this.calendarView;
        if (view != null) {
            return view;
        }
        // Throws instead of returning null when called before onCreate assigns the view, so every
        // calendar call depends on onCreate having run.
        Intrinsics.throwUninitializedPropertyAccessException("vCalendar");
        throw null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vRecyclerView");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or each lookup returns
        // null and the not-null checks throw.
        this.setContentView(2131558457);
        ((ImageButton) this.findViewById(2131362034)).setOnClickListener(new ClickDispatcher(8, this));

        ConstraintLayout container = (ConstraintLayout) this.findViewById(2131362923);
        Intrinsics.checkNotNullParameter(container, "<set-?>");
        TextView dayLabelView = (TextView) this.findViewById(2131362926);
        Intrinsics.checkNotNullParameter(dayLabelView, "<set-?>");
        this.dayLabel = dayLabelView;
        RecyclerView recyclerViewView = (RecyclerView) this.findViewById(2131362927);
        Intrinsics.checkNotNullParameter(recyclerViewView, "<set-?>");
        this.recyclerView = recyclerViewView;
        MaterialCalendarView calendarViewView = (MaterialCalendarView) this.findViewById(2131362924);
        Intrinsics.checkNotNullParameter(calendarViewView, "<set-?>");
        this.calendarView = calendarViewView;
        ConstraintLayout layout3 = (ConstraintLayout) this.findViewById(2131362925);
        Intrinsics.checkNotNullParameter(layout3, "<set-?>");
        int primaryColor = this.getColor(2131099707);

        this.getCalendarView().setSelectionMode(1);
        // The Monday week start only takes effect when commit() is called on the state builder.
        this.getCalendarView().state().edit().setFirstDayOfWeek(Calendar.MONDAY).commit();
        // 7 is the library's show-all flag combination, so days outside the current month are
        // drawn. The next line still blocks tapping them.
        this.getCalendarView().setShowOtherDates(7);
        this.getCalendarView().setAllowClickDaysOutsideCurrentMonth(false);
        this.getCalendarView().setTitleFormatter(new IntCallback(9));
        this.getCalendarView().setHeaderTextAppearance(2132017447);
        this.getCalendarView().setDateTextAppearance(2132017446);
        this.getCalendarView().setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        // Five decorators are added. The calendar applies all of them, and only CalendarDecorator2
        // receives today's date.
        this.getCalendarView().addDecorator(new CalendarDecorator(
                this.getCalendarView(), 3));
        this.getCalendarView().addDecorator(new CalendarDecorator2(this, CalendarDay.today(), 0));
        this.getCalendarView().addDecorator(new CalendarDecorator(this, 0));
        this.getCalendarView().addDecorator(new CalendarDecorator(this, 1));
        this.getCalendarView().addDecorator(new CalendarDecorator(this, 2));

        CalendarDay todayDate = CalendarDay.today();

        // Requests the current month before the month listener is attached, so this first load
        // comes from here.
        this.loadMonth(todayDate);

        // Month changes and day taps each get their own CalendarListener bound to this activity.
        this.getCalendarView().setOnMonthChangedListener(new CalendarListener(this));
        this.getCalendarView().setOnDateChangedListener(new CalendarListener(this));

        RecyclerView rv = this.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);

        RecyclerView rv2 = this.getRecyclerView();
        EventListAdapter adapter = this.eventsAdapter;
        rv2.setAdapter(adapter);
        RecyclerView rv5 = this.getRecyclerView();
        RecyclerView.Adapter baseAdapter = rv5.getAdapter();
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        // Selects today so the calendar opens on the same day the label below names.
        this.getCalendarView().setSelectedDate(CalendarDay.today());

        TextView labelView = this.dayLabel;
        if (labelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
            throw null;
        } else {
            Object[] formatArgs = new Object[1];
            int dayOfMonth = CalendarDay.today().getDay();
            formatArgs[0] = dayOfMonth;
            // Pads the day of month to two digits. For example, day 5 gives "Dia 05".
            labelView.setText(String.format("Dia %02d", Arrays.copyOf(formatArgs, formatArgs.length)));
        }
    }

    /**
     * Builds the month request path and sends it. The reply comes back through onServiceRetResult,
     * which fills the selection.
     */
    public final void loadMonth(CalendarDay inDate) {
        Intrinsics.checkNotNullParameter(inDate, "inDate");

        // Adds one to getMonth() before padding. For example, a value of 2 becomes "03".
        String monthText = String.format("%02d", Arrays.copyOf(new Object[] { inDate.getMonth() + 1 }, 1));

        // %02d only pads, so a four-digit year keeps all its digits.
        String yearText = String.format("%02d", Arrays.copyOf(new Object[] { inDate.getYear() }, 1));

        // For example, month "03", year "2030" and user id 42 give calendario/03/2030/usuario/42.
        final String service = "calendario/" + monthText + "/" + yearText + "/usuario/" + appState.userId;
        this.sendRequestWithParams(service, null, true, 0.0);
    }
}
