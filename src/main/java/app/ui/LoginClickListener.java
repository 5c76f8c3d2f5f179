/*
 * Handles clicks in LoginNewFase1Activity by mode. Mode 0 checks the user field and requests that
 * user's companies. Any other mode is a tap counter kept in activity.loadingState that reveals the
 * app version. On the seventh tap it builds a password dialog whose three buttons each get a
 * ServiceSelectListener that shares the same EditText.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import br.com.dorveto.ligaonline.Activities.LoginNewFase1Activity;

import app.runtime.dispatch.DispatchRunnable;

/**
 * Click listener of LoginNewFase1Activity.
 * Mode 0: requests the companies of the entered user.
 * Any other mode: counts taps, shows the version and, after seven taps, opens the service configuration dialog.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final int mode;
    public final LoginNewFase1Activity activity;

    public LoginClickListener(LoginNewFase1Activity activity, int variant) {
        this.mode = variant; this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int INITIAL_STATE = LoginNewFase1Activity.INITIAL_STATE;
                // An empty field shows a resource message and sends nothing. Otherwise the text
                // goes into the path as typed, so "abc" gives "usuario/abc/empresas".
                if (activity.getEmailInput().getText().length() == 0) {
                    activity.showMessageFromResources(2131951946, 2131952023);
                } else {
                    activity.sendRequestWithParams("usuario/" + activity.getEmailInput().getText() + "/empresas", null, true, 0.0);
                }
                break;
            default:
                // Starting from 0, taps one to six only raise the counter. The seventh makes it 7,
                // passes the > 6 check, opens the dialog and resets the counter to 0.
                activity.loadingState = activity.loadingState + 1;
                activity.resolveAppVersion();
                activity.getVersionView().setText(activity.appVersion);
                // 8 and 0 are View.GONE and View.VISIBLE. A tap while the label is gone shows it
                // and schedules DispatchRunnable with code 7 on mainHandler after 6000 ms.
                if (activity.getVersionView().getVisibility() == 8) {
                    activity.getVersionView().setVisibility(0);
                    activity.mainHandler.postDelayed(
                        new DispatchRunnable(7, activity), 6000);
                }
                if (activity.loadingState > 6) {
                    activity.loadingState = 0;
                    AlertDialog.Builder popup = new AlertDialog.Builder(activity);
                    popup.setTitle("Configuração de serviço  V:".concat(activity.resolveAppVersion()));
                    // Each button's listener reads this field only when clicked, so every button
                    // sees the text typed at that moment.
                    EditText passwordInput = new EditText(activity);
                    passwordInput.setInputType(129);
                    passwordInput.setHint("password");
                    popup.setView(passwordInput);
                    // PRD button — variant 0
                    popup.setNeutralButton("PRD", new ServiceSelectListener(passwordInput, activity, 0));
                    // HLM button — variant 1
                    popup.setNegativeButton("HLM", new ServiceSelectListener(passwordInput, activity, 1));
                    // DEV button — variant 2
                    popup.setPositiveButton("DEV", new ServiceSelectListener(passwordInput, activity, 2));
                    popup.show();
                }
                break;
        }
    }
}
