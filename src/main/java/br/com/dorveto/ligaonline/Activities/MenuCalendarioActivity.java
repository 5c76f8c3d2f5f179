package br.com.dorveto.ligaonline.Activities;

import app.calendar.DateSelection;

import app.ui.CalendarDecorator;
import app.ui.CalendarDecorator2;
import app.ui.CalendarListener;
import app.ui.ActivityFunction;
import app.ui.ClickDispatcher;
import app.ui.EventListAdapter;
import app.ui.Root;

import H6.l_2;

import U6.d_2;
import U6.g;

import W6.b_2;

import X5.h_2;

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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import f6.k;

import app.callbacks.IntCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import p0.z_2;

public final class MenuCalendarioActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public TextView dayLabel;
    public RecyclerView recyclerView;
    public boolean firstLoad = true;
    public final EventListAdapter eventsAdapter = new EventListAdapter(0, this);
    public MaterialCalendarView calendarView;
    public ArrayList dates;
    public final DateSelection selectedDates = new DateSelection(1);
    public Root calendarResponse;

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(2130772019, 2130772021);
    }

    @Override
    public final void onServiceRetResult(String str, double ms, JSONObject response, int httpCode) {
        h_2.e(str, "service");
        h_2.e(response, "retObj");
        if (k.C(str, "calendario", false)) {
            String jsonStr = response.toString();
            h_2.d(jsonStr, "toString(...)");
            this.calendarResponse = (Root) l_2.a(new ActivityFunction(0)).a(Root.Companion.serializer(), jsonStr);
            Root root = this.calendarResponse;
            List dayStrings = root.fullSchedules;
            if (dayStrings != null) {
                // mark every scheduled day on the calendar
                Iterator iterator = dayStrings.iterator();
                while (iterator.hasNext()) {
                    String dayStr = (String) iterator.next();
                    DateSelection selection = this.selectedDates;
                    selection.getClass();
                    h_2.e(dayStr, "dateString");
                    g localDate = g.D(dayStr, b_2.h);
                    Set daysSet = selection.days;
                    h_2.b(localDate);
                    daysSet.add(localDate);
                }
            }
            getCalendarView().e();
            if (this.firstLoad) {
                this.firstLoad = false;
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(9, this), 1000);
            }
        }
    }


    public final MaterialCalendarView getCalendarView() {
        MaterialCalendarView view = this.calendarView;
        if (view != null) {
            return view;
        }
        h_2.i("vCalendar");
        throw null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        h_2.i("vRecyclerView");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558457);
        ((ImageButton) this.findViewById(2131362034)).setOnClickListener(new ClickDispatcher(8, this));

        ConstraintLayout container = (ConstraintLayout) this.findViewById(2131362923);
        h_2.e(container, "<set-?>");
        TextView dayLabelView = (TextView) this.findViewById(2131362926);
        h_2.e(dayLabelView, "<set-?>");
        this.dayLabel = dayLabelView;
        RecyclerView recyclerViewView = (RecyclerView) this.findViewById(2131362927);
        h_2.e(recyclerViewView, "<set-?>");
        this.recyclerView = recyclerViewView;
        MaterialCalendarView calendarViewView = (MaterialCalendarView) this.findViewById(2131362924);
        h_2.e(calendarViewView, "<set-?>");
        this.calendarView = calendarViewView;
        ConstraintLayout layout3 = (ConstraintLayout) this.findViewById(2131362925);
        h_2.e(layout3, "<set-?>");
        int primaryColor = this.getColor(2131099707);

        this.getCalendarView().setSelectionMode(1);
        MaterialCalendarView stateOwner = this.getCalendarView().P.g_2;
        d_2 firstDayOfWeek = d_2.MONDAY;
        this.getCalendarView().setShowOtherDates(7);
        this.getCalendarView().setAllowClickDaysOutsideCurrentMonth(false);
        this.getCalendarView().setTitleFormatter(new IntCallback(9));
        this.getCalendarView().setHeaderTextAppearance(2132017447);
        this.getCalendarView().setDateTextAppearance(2132017446);
        this.getCalendarView().setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        this.getCalendarView().a(new CalendarDecorator(
                this.getCalendarView(), 3));
        this.getCalendarView().a(new CalendarDecorator2(this, z5.b_2.b(), 0));
        this.getCalendarView().a(new CalendarDecorator(this, 0));
        this.getCalendarView().a(new CalendarDecorator(this, 1));
        this.getCalendarView().a(new CalendarDecorator(this, 2));

        z5.b_2 todayDate = z5.b_2.b();

        this.loadMonth(todayDate);

        this.getCalendarView().setOnMonthChangedListener(new CalendarListener(this));
        this.getCalendarView().setOnDateChangedListener(new CalendarListener(this));

        RecyclerView rv = this.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager();
        rv.setLayoutManager(layoutManager);

        RecyclerView rv2 = this.getRecyclerView();
        EventListAdapter adapter = this.eventsAdapter;
        rv2.setAdapter(adapter);
        RecyclerView rv5 = this.getRecyclerView();
        z_2 baseAdapter = rv5.getAdapter();
        if (baseAdapter != null) {
            baseAdapter.d();
        }
        this.getCalendarView().setSelectedDate(z5.b_2.b());

        TextView labelView = this.dayLabel;
        if (labelView == null) {
            h_2.i("vDayLabel");
            throw null;
        } else {
            Object[] formatArgs = new Object[1];
            int dayOfMonth = z5.b_2.b().s.u;
            formatArgs[0] = dayOfMonth;
            labelView.setText(String.format("Dia %02d", Arrays.copyOf(formatArgs, formatArgs.length)));
        }
    }

    public final void loadMonth(z5.b_2 inDate) {
        h_2.e(inDate, "inDate");

        String monthText = String.format("%02d", Arrays.copyOf(new Object[] { (int) inDate.s.t }, 1));

        String yearText = String.format("%02d", Arrays.copyOf(new Object[] { inDate.s.s }, 1));

        final String service = "calendario/" + monthText + "/" + yearText + "/usuario/" + appState.userId;
        this.sendRequestWithParams(service, null, true, 0.0);
    }
}
