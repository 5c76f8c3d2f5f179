/*
 * Shows a month calendar whose scheduled days come from a server reply, with an event list under
 * it. onViewCreated binds the views, configures and decorates the calendar, then calls
 * loadCalendar for today's month. loadCalendar builds a "calendario/..." path and sends it through
 * the host activity. The reply reaches onServiceResponse, which stores the decoded Root, adds each
 * scheduled date to the shared DateSelection and then runs a CalendarDayRefresher. The view
 * getters throw until onViewCreated has assigned their fields, so every calendar call must come
 * after that.
 */
package app.support2;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.SessionData;
import app.calendar.DateSelection;
import app.callbacks.IntCallback;
import app.ui.ActivityFunction;
import app.ui.CalendarDecorator2;
import app.ui.EventListAdapter;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class CalendarFragment extends BaseFragment {

    public MaterialCalendarView vCalendar;
    public TextView vDayLabel;
    public RecyclerView vRecyclerView;

    public Root rootData;
    public ArrayList eventList;

    public boolean firstLoad = true;
    /**
     * Collects the scheduled LocalDate values from every calendar reply. Entries are only ever
     * added in this file, so days from months already visited remain in it.
     */
    public final DateSelection decorator = new DateSelection(2);

    public final EventListAdapter eventAdapter = new EventListAdapter(1, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it (false), because the fragment framework adds
        // the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter((ConstraintLayout) view.findViewById(R.id.cl_calendario), "<set-?>");
        // The three views are stored first because each getCalendarView and getRecyclerView call
        // below throws UninitializedPropertyAccessException while its field is still null.
        TextView dayLabel = (TextView) view.findViewById(R.id.calendar_day);
        Intrinsics.checkNotNullParameter(dayLabel, "<set-?>");
        this.vDayLabel = dayLabel;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.vRecyclerView = recyclerView;
        MaterialCalendarView calendar = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        Intrinsics.checkNotNullParameter(calendar, "<set-?>");
        this.vCalendar = calendar;
        Intrinsics.checkNotNullParameter((ConstraintLayout) view.findViewById(R.id.corFundo), "<set-?>");
        requireContext().getColor(R.color.colorPrimary);
        getCalendarView().setSelectionMode(1);
        // Weeks start on Monday; the change takes effect only when commit() is called on the state
        // editor.
        getCalendarView().state().edit().setFirstDayOfWeek(Calendar.MONDAY).commit();
        getCalendarView().setShowOtherDates(7);
        // Days shown from neighbouring months cannot be clicked.
        getCalendarView().setAllowClickDaysOutsideCurrentMonth(false);
        getCalendarView().setTitleFormatter(new IntCallback(13));
        getCalendarView().setHeaderTextAppearance(R.style.TextAppearance_MaterialComponents_Headline6);
        getCalendarView().setDateTextAppearance(R.style.TextAppearance_MaterialComponents_Body2);
        getCalendarView().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        MaterialCalendarView calendarView = getCalendarView();
        MaterialCalendarView calendarView2 = getCalendarView();
        // All decorators are registered before loadCalendar runs below. CalendarDecorator2
        // receives today's date, and three CalendarDecorator instances each get this fragment with
        // selector 0, 1 or 2.
        calendarView.addDecorator(new app.ui.CalendarDecorator(calendarView2, 3));
        MaterialCalendarView calendarView3 = getCalendarView();
        CalendarDay today = CalendarDay.today();
        Intrinsics.checkNotNullExpressionValue(today, "today(...)");
        calendarView3.addDecorator(new CalendarDecorator2(this, today, 1));
        getCalendarView().addDecorator(new CalendarDecorator(this, 0));
        getCalendarView().addDecorator(new CalendarDecorator(this, 1));
        getCalendarView().addDecorator(new CalendarDecorator(this, 2));
        CalendarDay today2 = CalendarDay.today();
        Intrinsics.checkNotNullExpressionValue(today2, "today(...)");
        // The first request covers today's month, and the month and date listeners are attached
        // only after it has been sent.
        loadCalendar(today2);
        getCalendarView().setOnMonthChangedListener(new CalendarDateListener(this));
        getCalendarView().setOnDateChangedListener(new CalendarDateListener(this));
        RecyclerView eventsView = getRecyclerView();
        requireContext();
        eventsView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getRecyclerView().setAdapter(this.eventAdapter);
        RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Today is preselected so that the calendar and the "Dia" label start on the same date.
        getCalendarView().setSelectedDate(CalendarDay.today());
        TextView textView = this.vDayLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
            throw null;
        }
        // The %02d pattern pads single digits, so day 5 gives "Dia 05".
        textView.setText(String.format("Dia %02d", Arrays.copyOf(new Object[]{Integer.valueOf(CalendarDay.today().getDay())}, 1)));
    }

    // Requests the events of the given date's month and year
    public final void loadCalendar(CalendarDay inDate) {
        Intrinsics.checkNotNullParameter(inDate, "inDate");
        int yearValue = inDate.getYear();
        // Example: a getMonth() of 2 gives "03", and year 2024 stays "2024" because %02d only sets
        // a minimum width. The path then becomes
        // "calendario/03/2024/usuario/<userId>/projeto/<total>".
        String month = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(inDate.getMonth() + 1)}, 1));
        String year = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(yearValue)}, 1));
        BaseActivity baseActivity = this.activity;
        // Without an attached BaseActivity nothing is sent, so no reply will arrive either.
        if (baseActivity != null) {
            SessionData sessionData = this.sharedState;
            String str = "calendario/" + month + "/" + year + "/usuario/" + sessionData.userId + "/projeto/" + sessionData.total;
            Uri[] uriArr = BaseActivity.pickedUris;
            // The request carries no parameters (null). The reply comes back under this service
            // path, and onServiceResponse checks that path.
            baseActivity.sendRequestWithParams(str, null, true, 0.0);
        }
    }

    /**
     * Reply of the calendar request sent by loadCalendar, routed here by the host activity: the
     * scheduled days are marked and, on the first load, today's activities are listed.
     */
    public final void onServiceResponse(String service, double ms, JSONObject response, int httpCode) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(response, "retObj");
        // This is a case-sensitive substring test, so any service whose name contains "calendario"
        // is handled as a calendar reply.
        if (StringsKt.contains(service, "calendario", false)) {
            // Each reply replaces rootData. Decoding uses a Json instance configured by
            // ActivityFunction(2), and a malformed body throws from decodeFromString.
            this.rootData = (Root) JsonKt.Json(Json.Default, new ActivityFunction(2)).decodeFromString(Root.Companion.serializer(), response.toString());
            List schedules = this.rootData.schedules;
            if (schedules != null) {
                for (Object day : schedules) {
                    // Each entry must be an ISO date such as "2024-03-15". Any other text makes
                    // LocalDate.parse throw DateTimeParseException, and the days parsed before it
                    // stay added.
                    this.decorator.days.add(LocalDate.parse((String) day, DateTimeFormatter.ISO_LOCAL_DATE));
                }
            }
            // Runs on the calling thread right away, once every parsed date is already in
            // decorator.days.
            new CalendarDayRefresher(this, 0).run();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has run.
     */
    public final MaterialCalendarView getCalendarView() {
        MaterialCalendarView materialCalendarView = this.vCalendar;
        if (materialCalendarView != null) {
            return materialCalendarView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vCalendar");
        throw null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.vRecyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vRecyclerView");
        throw null;
    }
}
