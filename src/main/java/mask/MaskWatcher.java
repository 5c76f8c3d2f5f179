package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats an EditText with a MaskType as the user types: the digits are kept and the mask's
 * separators are put back around them, with the cursor at the end.
 */
public final class MaskWatcher implements TextWatcher {

    public final MaskType type;
    public final EditText field;
    private boolean updating;

    public MaskWatcher(MaskType type, EditText field) {
        this.type = type;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The replace below calls back here; that second call has nothing left to do.
        if (updating) {
            return;
        }
        String text = editable.toString();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < type.maxDigits(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        String masked = type.apply(digits.toString());
        if (!masked.equals(text)) {
            updating = true;
            editable.replace(0, editable.length(), masked);
            updating = false;
            if (field != null && field.getText() == editable) {
                field.setSelection(editable.length());
            }
        }
    }
}
