package app.ui;

import android.content.DialogInterface;

/**
 * Negative button of a confirmation dialog (kind 1: the coupon screen's "continue without a
 * coupon?"): it only closes the dialog, leaving the screen as it was.
 */
public final class DialogNegativeListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogNegativeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
