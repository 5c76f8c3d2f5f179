/*
 * Handles Ok in the logout dialogs that DialogRunnable builds for modes 0 and 1. Its mode never
 * changes the outcome: each click logs out and then opens LoginNovoV4Activity.
 */
package app.ui;

import android.content.DialogInterface;

import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

/**
 * Ok button of the logout dialogs of LoginNewFase3Activity: every mode logs out
 * and opens LoginNovoV4Activity.
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final LoginNewFase3Activity activity;

    public LogoutDialogListener(LoginNewFase3Activity activity, int variant) {
        this.mode = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LoginNewFase3Activity a = activity;
        int DEFAULT_INDEX = LoginNewFase3Activity.DEFAULT_INDEX;
        // logout() runs before goToActivity, so the next screen opens only after logout has
        // completed.
        a.logout();
        a.goToActivity(LoginNovoV4Activity.class);
    }
}
