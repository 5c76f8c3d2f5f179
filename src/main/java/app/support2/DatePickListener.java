/*
 * Bridges a DatePickerDialog to a Kotlin callback: the picked year, month and day are written into
 * the held Calendar, and the resulting Date is passed on.
 */
package app.support2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Function1 callback;

    public DatePickListener(Calendar calendar, Function1 callback) {
        this.calendar = calendar;
        this.callback = callback;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        // Only the date fields change, so the time of day already in the calendar carries into the
        // Date.
        calendar.set(year, month, dayOfMonth);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        this.callback.invoke(time);
    }
}
