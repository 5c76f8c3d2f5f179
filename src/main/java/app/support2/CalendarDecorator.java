package app.support2;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;
import z5.i_2;
import z5.b_2;
import K1.c_2;
import B6.u_2;
import U6.g;

/**
 * kind 0 marks the selected day, kind 1 the days in the owner's set, and any other kind the days
 * of the current month.
 */
public final class CalendarDecorator implements i_2 {
    public final int kind;
    public final CalendarFragment owner;

    public CalendarDecorator(CalendarFragment owner2, int i) {
        this.kind = i;
        this.owner = owner2;
    }

    @Override
    public final void a(c_2 view) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = this.owner.I().getDrawable(R.drawable.background_data_atual);
                Intrinsics.checkNotNull(drawable);
                view.d = drawable;
                view.a = true;
                // -1 is opaque white, set over the highlight drawable.
                view.a(new ForegroundColorSpan(-1));
                return;
            }
            case 1: {
                Drawable drawable = this.owner.I().getDrawable(R.drawable.cal_profix_data);
                Intrinsics.checkNotNull(drawable);
                view.c = drawable;
                view.a = true;
                return;
            }
            default:
                // -16777216 is opaque black.
                view.a(new ForegroundColorSpan(-16777216));
                return;
        }
    }

    @Override
    public final boolean b(b_2 day) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(day, "day");
                return Intrinsics.areEqual(this.owner.getCalendarView().getSelectedDate(), day);
            case 1: {
                Intrinsics.checkNotNullParameter(day, "day");
                u_2 u_2Var = this.owner.decorator;
                g date = day.s;
                // Rebuilds the date from year, month and day so the set lookup matches on those
                // parts only.
                g loc = g.A(date.s, date.t, date.u);
                return u_2Var.a.contains(loc);
            }
            default: {
                Intrinsics.checkNotNullParameter(day, "day");
                short month = day.s.t;
                CalendarFragment fragment = this.owner;
                // Same month number only, so the same month in any year matches, and the selected
                // day is left to kind 0.
                return month == fragment.getCalendarView().getCurrentDate().s.t && !Intrinsics.areEqual(fragment.getCalendarView().getSelectedDate(), day);
            }
        }
    }
}
