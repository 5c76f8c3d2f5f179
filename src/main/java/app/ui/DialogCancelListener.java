/*
 * Closes the negative buttons of dialogs according to the mode given at construction. Modes 0 and
 * 1 only read a static field and return, so closing is left to the dialog's own button handling;
 * modes 2, 3 and any other value call cancel() on the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.CupomActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;

/**
 * Negative buttons of several dialogs.
 * Mode 0 (LoginNewFase3Activity) and mode 1 (CupomActivity) do nothing else;
 * any other mode cancels the dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogCancelListener(int variant) { this.mode = variant; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                int DEFAULT_INDEX = LoginNewFase3Activity.DEFAULT_INDEX;
                return;
            case 1:
                int NO_VALUE = CupomActivity.NO_VALUE;
                return;
            case 2:
                // cancel() also triggers any cancel listener set on the dialog, which a plain
                // dismiss would not.
                dialog.cancel();
                return;
            case 3:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
