package app.delivery;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;

/**
 * Posted when a free-text answer is still empty: kind 0 puts the focus back on the response field
 * and opens the keyboard.
 */
public final class FocusDelayRunnable implements Runnable {
    public final PerguntasQuizActivity activity;
    public final int kind;

    public FocusDelayRunnable(PerguntasQuizActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PerguntasQuizActivity activity = this.activity;
        // Nothing to focus once the screen is closing or the shown question has no text field.
        if (kind != 0 || activity.isFinishing() || activity.responseHolder == null) {
            return;
        }
        EditText field = activity.responseHolder.editText;
        if (field != null) {
            field.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
