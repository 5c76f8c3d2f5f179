/*
 * Focus listener whose action depends on kind. Kind 0 posts a chat task 100 ms after the view
 * gains focus, and the other kinds pass focus changes on to methods of the target object.
 */
package app.support2;

import android.view.View;

public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (hasFocus) {
                    ((SupportChatFragment) target).handler.postDelayed(new SupportTask((SupportChatFragment) target, 2), 100L);
                    return;
                }
                return;
            case 1:
                // The hasFocus value is ignored in this branch.
                i3.c_2 delegate = (i3.c_2) target;
                delegate.t(delegate.u());
                return;
            default:
                i3.i_2 focusDelegate = (i3.i_2) target;
                // The focus flag is stored before q() runs. On focus loss, t(false) is also called
                // and m is cleared.
                focusDelegate.l = hasFocus;
                focusDelegate.q();
                if (hasFocus) {
                    return;
                }
                focusDelegate.t(false);
                focusDelegate.m = false;
                return;
        }
    }
}
