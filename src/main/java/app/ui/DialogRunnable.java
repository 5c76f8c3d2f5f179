/*
 * Runs one action on LoginNewFase3Activity, chosen by the mode fixed in the constructor. Modes 0
 * and 1 build and show logout confirmation dialogs whose Ok buttons use LogoutDialogListener.
 * Modes 2 and 3 both resend the push notification id, mode 4 updates tags, and any other value
 * reloads the activity's configuration fragment.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Html;

import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;

/**
 * Runnables posted by LoginNewFase3Activity; the mode selects the action.
 * Mode 0 and 1: logout confirmation dialogs, mode 2 and 3: sendPushNotificationId(),
 * mode 4: updateTags(), any other mode: refresh of the configuration fragment.
 */
public final class DialogRunnable implements Runnable {

    public final int mode;
    public final LoginNewFase3Activity activity;

    public DialogRunnable(LoginNewFase3Activity activity, int variant) {
        this.mode = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginNewFase3Activity a = activity;
        switch (mode) {
            case 0:
                int DEFAULT_INDEX = LoginNewFase3Activity.DEFAULT_INDEX;
                // The dialog uses the platform Material alert theme, and setCancelable(false)
                // blocks back press and outside taps, so the user must pick Ok or Cancelar.
                AlertDialog.Builder d = new AlertDialog.Builder(a, android.R.style.Theme_Material_Dialog_Alert);
                d.setTitle(Html.fromHtml(""))
                    .setMessage(Html.fromHtml("<font color='#777777'>Deseja sair do sistema?</font>"))
                    .setPositiveButton(Html.fromHtml("<font color='#5ea9e2'>Ok</font>"), new LogoutDialogListener(a, 0))
                    .setNegativeButton(Html.fromHtml("<font color='#5ea9e2'>Cancelar</font>"), new DialogCancelListener(0))
                    .setCancelable(false);
                d.create().show();
                break;

            case 1:
                int DEFAULT_INDEX2 = LoginNewFase3Activity.DEFAULT_INDEX;
                // Skipped while the activity is finishing, because showing a dialog on a window
                // that is going away can throw.
                if (!a.isFinishing()) {
                    AlertDialog.Builder d2 = new AlertDialog.Builder(a, android.R.style.Theme_Material_Dialog_Alert);
                    // Cancelar has no listener, so it only closes the dialog; unlike mode 0, this
                    // dialog can also be cancelled with back press.
                    d2.setTitle(Html.fromHtml("<font color='#777777'>Atenção</font>"))
                        .setMessage(Html.fromHtml("<font color='#777777'>Realmente deseja sair da plataforma? Seus dados de acesso serão apagados!</font>"))
                        .setPositiveButton(Html.fromHtml("<font color='#15A0CF'>Ok</font>"), new LogoutDialogListener(a, 1))
                        .setNegativeButton(Html.fromHtml("<font color='#15A0CF'>Cancelar</font>"), null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setCancelable(true);
                    Dialog dd = d2.create();
                    dd.show();
                    // The background can only be changed once show() has created the window, and
                    // getWindow() may return null, hence the check.
                    if (dd.getWindow() != null) {
                        dd.getWindow().setBackgroundDrawableResource(2131231093);
                    }
                }
                break;

            case 2:
                int DEFAULT_INDEX3 = LoginNewFase3Activity.DEFAULT_INDEX;
                a.sendPushNotificationId();
                break;

            case 3:
                int DEFAULT_INDEX4 = LoginNewFase3Activity.DEFAULT_INDEX;
                a.sendPushNotificationId();
                break;

            case 4:
                int DEFAULT_INDEX5 = LoginNewFase3Activity.DEFAULT_INDEX;
                a.updateTags();
                break;

            default:
                // Any mode outside 0 to 4 lands here; configFragment must already be set, or this
                // throws NullPointerException.
                a.configFragment.reload();
                break;
        }
    }
}
