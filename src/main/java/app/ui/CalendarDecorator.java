package app.ui;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import app.model.DateCollection;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Calendar decorator whose type selects the rule; the owner is MenuCalendarioActivity for types 0
 * to 2 and the MaterialCalendarView itself for other values.
 */
public final class CalendarDecorator implements z5.DayViewDecorator {
    public final int type;
    public final KeyEvent.Callback owner;

    public CalendarDecorator(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.owner = callback;
    }

    @Override
    public final void decorate(K1.DayViewFacade facade) {
        switch (this.type) {
            case 0:
                Drawable drawable = ((MenuCalendarioActivity) this.owner).getDrawable(2131230935);
                X5.Intrinsics.checkNotNull(drawable);
                facade.d = drawable;
                facade.a = true;
                // -1 is opaque white, so the text contrasts with the selection drawable.
                facade.addSpan(new ForegroundColorSpan(-1));
                return;
            case 1:
                Drawable drawable2 = ((MenuCalendarioActivity) this.owner).getDrawable(2131230934);
                X5.Intrinsics.checkNotNull(drawable2);
                facade.c = drawable2;
                facade.a = true;
                return;
            case 2:
                // -16777216 is opaque black; -7829368 below is opaque gray.
                facade.addSpan(new ForegroundColorSpan(-16777216));
                return;
            default:
                facade.b = true;
                facade.a = true;
                facade.addSpan(new ForegroundColorSpan(-7829368));
                return;
        }
    }

    @Override
    public final boolean shouldDecorate(z5.CalendarDay day) {
        switch (this.type) {
            case 0:
                X5.Intrinsics.checkNotNullParameter(day, "day");
                return X5.Intrinsics.areEqual(((MenuCalendarioActivity) this.owner).getCalendarView().getSelectedDate(), day);
            case 1:
                X5.Intrinsics.checkNotNullParameter(day, "day");
                DateCollection selectedDates = ((MenuCalendarioActivity) this.owner).selectedDates;
                U6.LocalDate date = day.date;
                // The key is rebuilt from year, month and day so that the set lookup compares
                // plain LocalDate values.
                U6.LocalDate key = U6.LocalDate.of(date.year, date.month, date.day);
                return selectedDates.dates.contains(key);
            case 2:
                X5.Intrinsics.checkNotNullParameter(day, "day");
                // Type 2 darkens days of the shown month except the selected one, which type 0
                // draws white.
                if (day.date.month == ((MenuCalendarioActivity) this.owner).getCalendarView().getCurrentDate().date.month && !X5.Intrinsics.areEqual(((MenuCalendarioActivity) this.owner).getCalendarView().getSelectedDate(), day)) {
                    return true;
                }
                return false;
            default:
                X5.Intrinsics.checkNotNullParameter(day, "day");
                // Only the month is compared, not the year.
                if (day.date.month != ((MaterialCalendarView) this.owner).getCurrentDate().date.month) {
                    return true;
                }
                return false;
        }
    }
}
