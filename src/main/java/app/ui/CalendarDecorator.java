/*
 * Implements four MaterialCalendarView day decorators picked by type, each pairing a
 * shouldDecorate test with the look decorate applies to matching days. Types 0 to 2 cast owner to
 * MenuCalendarioActivity, and any other type casts it to MaterialCalendarView. The owner passed in
 * must match the type, or a ClassCastException follows. Because the tests read the current
 * selection and month, the calendar must invalidate decorators when either changes.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import app.calendar.DateSelection;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.LocalDate;

public final class CalendarDecorator implements DayViewDecorator {
    public final int type;
    public final KeyEvent.Callback owner;

    public CalendarDecorator(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.owner = callback;
    }

    @Override
    public final void decorate(DayViewFacade facade) {
        switch (this.type) {
            case 0:
                // Type 0 marks the selected day with a selection drawable and a text color span.
                Drawable drawable = ((MenuCalendarioActivity) this.owner).getDrawable(2131230935);
                kotlin.jvm.internal.Intrinsics.checkNotNull(drawable);
                facade.setSelectionDrawable(drawable);
                facade.addSpan(new ForegroundColorSpan(-1));
                return;
            case 1:
                Drawable drawable2 = ((MenuCalendarioActivity) this.owner).getDrawable(2131230934);
                kotlin.jvm.internal.Intrinsics.checkNotNull(drawable2);
                facade.setBackgroundDrawable(drawable2);
                return;
            case 2:
                facade.addSpan(new ForegroundColorSpan(-16777216));
                return;
            default:
                // Days outside the displayed month become unselectable as well as recolored.
                facade.setDaysDisabled(true);
                facade.addSpan(new ForegroundColorSpan(-7829368));
                return;
        }
    }

    @Override
    public final boolean shouldDecorate(CalendarDay day) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "day");
                return kotlin.jvm.internal.Intrinsics.areEqual(((MenuCalendarioActivity) this.owner).getCalendarView().getSelectedDate(), day);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "day");
                DateSelection selectedDates = ((MenuCalendarioActivity) this.owner).selectedDates;
                // Adds one to the CalendarDay month, as CalendarListener does, so the lookup key
                // uses the same conversion; month value 2 becomes LocalDate month 3.
                LocalDate key = LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay());
                return selectedDates.days.contains(key);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "day");
                // True for days whose month number equals the displayed month, except the selected
                // day, which type 0 styles instead. The year is not part of the test.
                if (day.getMonth() == ((MenuCalendarioActivity) this.owner).getCalendarView().getCurrentDate().getMonth() && !kotlin.jvm.internal.Intrinsics.areEqual(((MenuCalendarioActivity) this.owner).getCalendarView().getSelectedDate(), day)) {
                    return true;
                }
                return false;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "day");
                if (day.getMonth() != ((MaterialCalendarView) this.owner).getCurrentDate().getMonth()) {
                    return true;
                }
                return false;
        }
    }
}
