/*
 * Marks one calendar day with a dot in the red color from the app's resources on a
 * MaterialCalendarView. shouldDecorate matches each day against the stored day, and decorate reads
 * the color through the owner. The kind field decides how the owner is cast: 0 means a
 * MenuCalendarioActivity, and any other value means a CalendarFragment.
 */
package app.ui;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;
import br.com.dorveto.ligaonline.R;

import app.support2.CalendarFragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDecorator2 implements DayViewDecorator {
    public final int kind;
    public final Object owner;
    public final CalendarDay day;

    @Override
    public final boolean shouldDecorate(CalendarDay day) {
        boolean equals;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(day, "day");
                // Matching uses CalendarDay equality, so only the one stored day gets the dot.
                // Both branches act the same, so kind does not change which day matches.
                equals = day.equals(this.day);
                return equals;
            default:
                Intrinsics.checkNotNullParameter(day, "day");
                equals = day.equals(this.day);
                return equals;
        }
    }

    public CalendarDecorator2(Object obj, CalendarDay day, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.day = day;
    }

    @Override
    public final void decorate(DayViewFacade facade) {
        switch (this.kind) {
            case 0:
                // When kind is 0 the owner must be a MenuCalendarioActivity, or this cast throws
                // ClassCastException. The default branch needs a CalendarFragment in the same way.
                facade.addSpan(new DotSpan(((MenuCalendarioActivity) this.owner).getResources().getColor(R.color.ligavermelho)));
                return;
            default:
                facade.addSpan(new DotSpan(((CalendarFragment) this.owner).getResources().getColor(R.color.ligavermelho)));
                return;
        }
    }
}
