/*
 * Handles clicks for several login-screen views in one listener, choosing the behaviour by the
 * action code given at construction. Action 0 checks the email field and requests the companies
 * for that email. Action 1 counts taps that show the app version and opens a service-environment
 * dialog. Action 2 opens a help page, and any other code counts taps toward LoginV5Activity. The
 * tap counters are fields of the activity, so they persist across clicks and are shared by every
 * listener built for that activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.runtime.dispatch.DispatchRunnable;

import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.Activities.LoginV5Activity;
import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener2 implements View.OnClickListener {
    /**
     * Activity whose views, counters, handler and navigation each branch uses; the listener keeps
     * no state of its own.
     */
    public final LoginNovoV4Activity activity;

    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default.
     */
    public final int action;

    public LoginClickListener2(LoginNovoV4Activity loginNovoV4Activity, int i) {
        this.action = i;
        this.activity = loginNovoV4Activity;
    }

    @Override
    public final void onClick(View view) {
        LoginNovoV4Activity loginNovoV4Activity = this.activity;
        switch (this.action) {
            case 0:
                int initialState = LoginNovoV4Activity.INITIAL_STATE;
                CharSequence text = this.activity.getEmailInput().getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // An empty email stops here with a resource message, so no request is built with
                // an empty path segment.
                if (text.length() == 0) {
                    this.activity.showMessageFromResources(R.string.erro_ui_email_vazio_title, R.string.erro_ui_email_vazio_msg);
                } else {
                    this.activity.sendRequestWithParams("usuario/" + ((Object) this.activity.getEmailInput().getText()) + "/empresas", null, true, 0.0d);
                }
                break;
            case 1:
                loginNovoV4Activity.loadingState++;
                loginNovoV4Activity.resolveAppVersion();
                loginNovoV4Activity.getVersionView().setText(loginNovoV4Activity.appVersion);
                // Only the tap that reveals a GONE version view posts the delayed
                // DispatchRunnable, so taps while it is visible queue no further posts; the post
                // runs 6000 ms later on the activity's handler.
                if (loginNovoV4Activity.getVersionView().getVisibility() == 8) {
                    loginNovoV4Activity.getVersionView().setVisibility(0);
                    loginNovoV4Activity.mainHandler.postDelayed(new DispatchRunnable(8, loginNovoV4Activity), 6000L);
                }
                int clicks = loginNovoV4Activity.loadingState;
                // after more than six taps a hidden dialog lets the service environment be switched
                if (clicks > 6) {
                    String message = "CLICK ON IMAGE ENTROU:" + clicks;
                    Log.d(loginNovoV4Activity.logTag, message);
                    // Resetting to 0 means the seventh tap opens the dialog, and seven more taps
                    // are needed to open it again.
                    loginNovoV4Activity.loadingState = 0;
                    AlertDialog.Builder title = new AlertDialog.Builder(loginNovoV4Activity).setTitle("Configuração de serviço  V:".concat(loginNovoV4Activity.resolveAppVersion()));
                    EditText editText = new EditText(loginNovoV4Activity);
                    // 129 is text input with the password variation, so typed characters are
                    // masked.
                    editText.setInputType(129);
                    editText.setHint("password");
                    title.setView(editText);
                    // Each button gets its own ServiceSelectListener2 holding the same EditText
                    // and a code of 0, 1 or 2 for PRD, HLM or DEV.
                    title.setNeutralButton("PRD", new ServiceSelectListener2(editText, loginNovoV4Activity, 0));
                    title.setNegativeButton("HLM", new ServiceSelectListener2(editText, loginNovoV4Activity, 1));
                    title.setPositiveButton("DEV", new ServiceSelectListener2(editText, loginNovoV4Activity, 2));
                    title.show();
                }
                break;
            case 2:
                int state = LoginNovoV4Activity.INITIAL_STATE;
                try {
                    // ActivityNotFoundException is caught when no installed app handles the VIEW
                    // intent, so the click does nothing instead of crashing.
                    loginNovoV4Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example/kb/article/193963")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Works like the case 1 counter: the seventh tap resets the count and opens
                // LoginV5Activity.
                loginNovoV4Activity.unusedCounter++;
                if (loginNovoV4Activity.unusedCounter > 6) {
                    loginNovoV4Activity.unusedCounter = 0;
                    loginNovoV4Activity.goToActivity(LoginV5Activity.class);
                }
                break;
        }
    }
}
