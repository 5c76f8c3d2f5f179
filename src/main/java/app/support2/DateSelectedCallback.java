/*
 * Receives a Date chosen in a picker and stores it in the owning FilterFragment as either the end
 * or the start date. It then shows that date in the matching text field, using the fragment's
 * dd/MM/yyyy format, and returns Unit as a Kotlin Function1 must.
 */
package app.support2;

import android.widget.EditText;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectedCallback implements Function1 {
    public final int kind;
    public final FilterFragment owner;

    public DateSelectedCallback(FilterFragment filterFragment, int kind) {
        this.kind = kind;
        this.owner = filterFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Date date = (Date) obj;
        // Kind 0 selects the end date, and every other value, not just 1, selects the start date.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(date, "date");
                FilterFragment filterFragment = this.owner;
                filterFragment.endDate = date;
                EditText editText = filterFragment.endDateField;
                if (editText != null) {
                    editText.setText(filterFragment.dateFormat.format(date));
                    return Unit.INSTANCE;
                }
                // Reached when onViewCreated has not bound the field yet; the date is already
                // stored by then, so only the display is skipped before the exception.
                Intrinsics.throwUninitializedPropertyAccessException("filtroDataFinal");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(date, "date");
                FilterFragment filterFragment2 = this.owner;
                filterFragment2.startDate = date;
                EditText editText2 = filterFragment2.startDateField;
                if (editText2 != null) {
                    editText2.setText(filterFragment2.dateFormat.format(date));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("filtroDataInicial");
                throw null;
        }
    }
}
