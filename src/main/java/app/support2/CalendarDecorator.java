/*
 * Decorates days of a material calendar view in one of three ways chosen by kind, reading the
 * owning CalendarFragment's current state on each call. The view calls shouldDecorate for a day
 * and, when it returns true, applies decorate to that day's facade. Both methods switch on the
 * same kind, so each test is paired with its styling. Kind 0 styles the selected day, kind 1 the
 * days listed in the owner's DateSelection, and any other kind the unselected days of the
 * displayed month.
 */
package app.support2;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;
import app.calendar.DateSelection;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

public final class CalendarDecorator implements DayViewDecorator {
    /**
     * Fixed at construction; every value other than 0 and 1 takes the default branches.
     */
    public final int kind;
    public final CalendarFragment owner;

    public CalendarDecorator(CalendarFragment owner2, int i) {
        this.kind = i;
        this.owner = owner2;
    }

    @Override
    public final void decorate(DayViewFacade view) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = this.owner.requireContext().getDrawable(R.drawable.background_data_atual);
                Intrinsics.checkNotNull(drawable);
                view.setSelectionDrawable(drawable);
                // -1 as an ARGB colour int is opaque white, drawn over the selection drawable.
                view.addSpan(new ForegroundColorSpan(-1));
                return;
            }
            case 1: {
                Drawable drawable = this.owner.requireContext().getDrawable(R.drawable.cal_profix_data);
                Intrinsics.checkNotNull(drawable);
                view.setBackgroundDrawable(drawable);
                return;
            }
            default:
                // -16777216 is 0xFF000000, opaque black.
                view.addSpan(new ForegroundColorSpan(-16777216));
                return;
        }
    }

    @Override
    public final boolean shouldDecorate(CalendarDay day) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(day, "day");
                return Intrinsics.areEqual(this.owner.getCalendarView().getSelectedDate(), day);
            case 1: {
                Intrinsics.checkNotNullParameter(day, "day");
                DateSelection u_2Var = this.owner.decorator;
                // The month is shifted by one to build the LocalDate, so a CalendarDay month of 0
                // becomes LocalDate month 1 before the lookup in days.
                LocalDate loc = LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay());
                return u_2Var.days.contains(loc);
            }
            default: {
                Intrinsics.checkNotNullParameter(day, "day");
                int month = day.getMonth();
                CalendarFragment fragment = this.owner;
                // Compares only the day's month number with the month of the view's current date.
                // It then excludes the selected day, whose text kind 0 colours white.
                return month == fragment.getCalendarView().getCurrentDate().getMonth() && !Intrinsics.areEqual(fragment.getCalendarView().getSelectedDate(), day);
            }
        }
    }
}
