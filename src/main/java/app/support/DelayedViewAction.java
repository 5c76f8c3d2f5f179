/*
 * Posted with a delay to act on one view: code 1 opens the soft keyboard for it, and every other
 * code gives a haptic feedback pulse.
 */
package app.support;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity;

public final class DelayedViewAction implements Runnable {
    public final int action;
    public final View view;

    public DelayedViewAction(View view2, int i2) {
        this.action = i2;
        this.view = view2;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                int i2 = AtendimentoChatActivity.classMarker;
                this.view.performHapticFeedback(1);
                return;
            case 1:
                // Gets InputMethodManager from the view's own context and asks it to show the
                // keyboard for this view.
                this.view.getContext().getSystemService(InputMethodManager.class).showSoftInput(this.view, 1);
                return;
            case 2:
                this.view.performHapticFeedback(1);
                return;
            default:
                this.view.performHapticFeedback(1);
                return;
        }
    }
}
