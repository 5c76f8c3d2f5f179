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
import app.decor.DecoratorList;
import app.format.MonthTitleFormatter;
import app.ui.CalendarDecorator2;
import app.ui.CalendarViewDecorator;
import app.ui.EventListAdapter;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Month calendar with decorators and the event list for the selected day; month and day changes go
 * to CalendarDateListener.
 */
public final class CalendarFragment extends BaseFragment {

    public MaterialCalendarView vCalendar;
    public TextView vDayLabel;
    public RecyclerView vRecyclerView;

    public Root rootData;
    public ArrayList eventList;

    public boolean firstLoad = true;
    public final DecoratorList decorator = new DecoratorList(2);

    public final EventListAdapter eventAdapter = new EventListAdapter(1, this);

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public final void E(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.E(view, savedInstanceState);
        // The two ConstraintLayout lookups are only null-checked and not kept.
        Intrinsics.checkNotNullParameter((ConstraintLayout) view.findViewById(R.id.cl_calendario), "<set-?>");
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
        I().getColor(R.color.colorPrimary);
        // Mode 1 is single selection; days outside the shown month are drawn but cannot be
        // clicked.
        getCalendarView().setSelectionMode(1);
        MaterialCalendarView pagerCalendar = getCalendarView().P.g_2;
        U6.d_2 firstDayOfWeek = U6.d_2.MONDAY;
        getCalendarView().setShowOtherDates(7);
        getCalendarView().setAllowClickDaysOutsideCurrentMonth(false);
        getCalendarView().setTitleFormatter(new MonthTitleFormatter(13));
        getCalendarView().setHeaderTextAppearance(R.style.TextAppearance_MaterialComponents_Headline6);
        getCalendarView().setDateTextAppearance(R.style.TextAppearance_MaterialComponents_Body2);
        getCalendarView().setBackgroundColor(l().getColor(android.R.color.transparent));
        MaterialCalendarView calendarView = getCalendarView();
        MaterialCalendarView calendarView2 = getCalendarView();
        calendarView.a(new CalendarViewDecorator(calendarView2, 3));
        MaterialCalendarView calendarView3 = getCalendarView();
        z5.b_2 today = z5.b_2.b();
        Intrinsics.checkNotNullExpressionValue(today, "today(...)");
        calendarView3.a(new CalendarDecorator2(this, today, 1));
        getCalendarView().a(new CalendarDecorator(this, 0));
        getCalendarView().a(new CalendarDecorator(this, 1));
        getCalendarView().a(new CalendarDecorator(this, 2));
        z5.b_2 today2 = z5.b_2.b();
        Intrinsics.checkNotNullExpressionValue(today2, "today(...)");
        // The current month is requested once here; later months are requested through the
        // month-change listener.
        loadCalendar(today2);
        getCalendarView().setOnMonthChangedListener(new CalendarDateListener(this));
        getCalendarView().setOnDateChangedListener(new CalendarDateListener(this));
        RecyclerView eventsView = getRecyclerView();
        I();
        eventsView.setLayoutManager(new LinearLayoutManager());
        getRecyclerView().setAdapter(this.eventAdapter);
        p0.z_2 adapter = getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.d();
        }
        getCalendarView().setSelectedDate(z5.b_2.b());
        TextView textView = this.vDayLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
            throw null;
        }
        // Example: the 5th shows as "Dia 05".
        textView.setText(String.format("Dia %02d", Arrays.copyOf(new Object[]{Integer.valueOf(z5.b_2.b().s.u)}, 1)));
    }

    // Requests the events of the given date's month and year
    public final void loadCalendar(z5.b_2 inDate) {
        Intrinsics.checkNotNullParameter(inDate, "inDate");
        U6.g localDate = inDate.s;
        int yearValue = localDate.s;
        // Two digit month, so March becomes 03. The year is already four digits, so %02d leaves it
        // unchanged, for example 2024.
        String month = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(localDate.t)}, 1));
        String year = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(yearValue)}, 1));
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            SessionData sessionData = this.sharedState;
            // Example path: calendario/03/2024/usuario/{userId}/projeto/{total}.
            String str = "calendario/" + month + "/" + year + "/usuario/" + sessionData.userId + "/projeto/" + sessionData.total;
            Uri[] uriArr = BaseActivity.pickedUris;
            // Nothing is requested while the fragment has no activity.
            baseActivity.sendRequestWithParams(str, null, true, 0.0);
        }
    }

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
