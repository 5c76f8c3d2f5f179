/*
 * Click handler for an AlertFragment. The which code selects a case, but both branches call
 * dismiss, so every click wired through this class closes the alert.
 */
package app.alert;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int which;
    public final AlertFragment fragment;

    public ActionClickListener(AlertFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
