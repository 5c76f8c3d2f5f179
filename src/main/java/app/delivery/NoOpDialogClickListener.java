package app.delivery;

import android.content.DialogInterface;

/**
 * For dialog buttons that only need to close.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    // Nothing to do; the dialog closes on its own.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
