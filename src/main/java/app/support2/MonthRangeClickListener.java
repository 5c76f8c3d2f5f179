/*
 * Turns a click on one of FilterFragment's range buttons into a start and end date. Each click
 * resets the shared Calendar to now, clears the highlights, highlights its own button and clears
 * the date fields. It then computes the bounds from the calendar and writes them to the owner's
 * startDate and endDate. Calendar field numbers are the standard constants: 1 YEAR, 2 MONTH, 5
 * DAY_OF_MONTH.
 */
package app.support2;

import android.view.View;
import android.widget.Button;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class MonthRangeClickListener implements View.OnClickListener {
    /**
     * The same instance is shared by all range listeners. Cases only move the day, month or year,
     * so both bounds keep the current time of day.
     */
    public final Calendar calendar;
    public final FilterFragment owner;
    /**
     * 0 current month, 1 previous month, 2, 3 and 4 for three, six and twelve months, and any
     * other value for the open-ended range.
     */
    public final int type;

    public MonthRangeClickListener(FilterFragment filterFragment, Calendar calendar, int type) {
        this.type = type;
        this.owner = filterFragment;
        this.calendar = calendar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each range is computed from today, not from the previous selection.
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        switch (this.type) {
            case 0:
                FilterFragment filterFragment = this.owner;
                filterFragment.clearSelection();
                Button button = filterFragment.currentMonthButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btMesAtual");
                    throw null;
                }
                filterFragment.selectButton(button);
                // Runs before the dates are computed; run afterwards, it would null them again.
                filterFragment.clearDateFilters();
                Calendar calendar = this.calendar;
                calendar.set(5, 1);
                filterFragment.startDate = calendar.getTime();
                calendar.add(2, 1);
                // Day 0 rolls back to the last day of the month before. For example, on the 20th
                // of a 30-day month, start is the 1st; adding one month lands in the next month,
                // and day 0 there is the 30th of this month.
                calendar.set(5, 0);
                filterFragment.endDate = calendar.getTime();
                return;
            case 1:
                FilterFragment filterFragment2 = this.owner;
                filterFragment2.clearSelection();
                Button button2 = filterFragment2.previousMonthButton;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btMesAnterior");
                    throw null;
                }
                filterFragment2.selectButton(button2);
                filterFragment2.clearDateFilters();
                Calendar calendar2 = this.calendar;
                // Steps back one month first. Going back from the 31st clamps the day to the
                // shorter month's end, and setting day 1 right after makes that irrelevant.
                calendar2.add(2, -1);
                calendar2.set(5, 1);
                filterFragment2.startDate = calendar2.getTime();
                // getActualMaximum gives the real length of that month, for example 28 or 29 for
                // February.
                calendar2.set(5, calendar2.getActualMaximum(5));
                filterFragment2.endDate = calendar2.getTime();
                return;
            case 2:
                FilterFragment filterFragment3 = this.owner;
                filterFragment3.clearSelection();
                Button button3 = filterFragment3.threeMonthsButton;
                if (button3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bt3Meses");
                    throw null;
                }
                filterFragment3.selectButton(button3);
                filterFragment3.clearDateFilters();
                Calendar calendar3 = this.calendar;
                calendar3.set(5, 1);
                filterFragment3.startDate = calendar3.getTime();
                // The range runs forward: this month plus the next two. Adding 3 months and then
                // setting day 0 ends on the last day of the second month after this one; six and
                // twelve months follow the same pattern.
                calendar3.add(2, 3);
                calendar3.set(5, 0);
                filterFragment3.endDate = calendar3.getTime();
                return;
            case 3:
                FilterFragment filterFragment4 = this.owner;
                filterFragment4.clearSelection();
                Button button4 = filterFragment4.sixMonthsButton;
                if (button4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bt6Meses");
                    throw null;
                }
                filterFragment4.selectButton(button4);
                filterFragment4.clearDateFilters();
                Calendar calendar4 = this.calendar;
                calendar4.set(5, 1);
                filterFragment4.startDate = calendar4.getTime();
                calendar4.add(2, 6);
                calendar4.set(5, 0);
                filterFragment4.endDate = calendar4.getTime();
                return;
            case 4:
                FilterFragment filterFragment5 = this.owner;
                filterFragment5.clearSelection();
                Button button5 = filterFragment5.twelveMonthsButton;
                if (button5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bt12Meses");
                    throw null;
                }
                filterFragment5.selectButton(button5);
                filterFragment5.clearDateFilters();
                Calendar calendar5 = this.calendar;
                calendar5.set(5, 1);
                filterFragment5.startDate = calendar5.getTime();
                calendar5.add(2, 12);
                calendar5.set(5, 0);
                filterFragment5.endDate = calendar5.getTime();
                return;
            default:
                FilterFragment filterFragment6 = this.owner;
                filterFragment6.clearSelection();
                Button button6 = filterFragment6.moreThanTwelveButton;
                if (button6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btMais12Meses");
                    throw null;
                }
                filterFragment6.selectButton(button6);
                filterFragment6.clearDateFilters();
                Calendar calendar6 = this.calendar;
                calendar6.set(5, 1);
                filterFragment6.startDate = calendar6.getTime();
                calendar6.add(1, 10);
                // No upper bound: the range runs open-ended from the 1st of this month.
                filterFragment6.endDate = null;
                return;
        }
    }
}
