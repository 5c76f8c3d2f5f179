package app.ui;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;
import br.com.dorveto.ligaonline.R;

import app.support2.CalendarFragment;

import calendar.CalendarDate;
import calendar.DayDecorator;
import dayview.DayFacade;
import runtime.Intrinsics;
import spans.DotMarker;

/**
 * Marks exactly one calendar day with a red dot; kind 0 takes its colour from
 * MenuCalendarioActivity resources, any other kind from CalendarFragment.
 */
public final class CalendarDecorator2 implements DayDecorator {
    public final int kind;
    public final Object owner;
    public final CalendarDate day;

    @Override // calendar.DayDecorator
    public final boolean shouldDecorate(CalendarDate day) {
        boolean equals;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(day, "day");
                // Decorates only the day equal to the one captured at construction.
                equals = day.equals(this.day);
                return equals;
            default:
                Intrinsics.checkNotNullParameter(day, "day");
                equals = day.equals(this.day);
                return equals;
        }
    }

    public CalendarDecorator2(Object obj, CalendarDate day, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.day = day;
    }

    @Override // calendar.DayDecorator
    public final void decorate(DayFacade facade) {
        switch (this.kind) {
            case 0:
                facade.addSpan(new DotMarker(((MenuCalendarioActivity) this.owner).getResources().getColor(R.color.ligavermelho)));
                return;
            default:
                facade.addSpan(new DotMarker(((CalendarFragment) this.owner).l().getColor(R.color.ligavermelho)));
                return;
        }
    }
}
