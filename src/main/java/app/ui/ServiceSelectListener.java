/*
 * Applies a service choice from the configuration dialog of LoginNewFase1Activity, with the option
 * fixed per button. Each case first compares the dialog's text with a fixed value. On a match it
 * gives haptic feedback, saves the option under "service", points studentBaseUrl at the matching
 * entry of studentGatewayUrls, shows part of that URL and refreshes the version label. The three
 * cases differ only in the index.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.HapticFeedbackConstants;
import android.widget.EditText;

import br.com.dorveto.ligaonline.Activities.LoginNewFase1Activity;

/**
 * Buttons of the service configuration dialog of LoginNewFase1Activity.
 * When the entered password matches, the chosen service index (0 = PRD, 1 = HLM, 2 = DEV)
 * is saved, its base URL is selected and the second half of that URL is shown.
 */
public final class ServiceSelectListener implements DialogInterface.OnClickListener {

    public final int option;
    public final EditText passwordField;
    public final LoginNewFase1Activity activity;

    public ServiceSelectListener(EditText passwordField, LoginNewFase1Activity activity, int option) {
        this.option = option;
        this.passwordField = passwordField;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LoginNewFase1Activity a = activity;
        EditText pw = passwordField;
        switch (option) {
            case 0:
                // PRD: service 0
                int INITIAL_STATE = LoginNewFase1Activity.INITIAL_STATE;
                // A wrong entry does nothing here; the dialog still closes, because AlertDialog
                // buttons dismiss it after the click.
                if ("8520".equals(pw.getText().toString())) {
                    int ci = 0;
                    a.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    SharedPreferences.Editor ed = a.preferencesEditor;
                    // Both the put and the commit are skipped when preferencesEditor is null. The
                    // URL still changes, but only for this run, since nothing is saved.
                    if (ed != null) ed.putInt("service", ci);
                    SharedPreferences.Editor ed2 = a.preferencesEditor;
                    if (ed2 != null) ed2.commit();
                    // studentGatewayUrls must hold at least ci + 1 entries, otherwise this throws
                    // ArrayIndexOutOfBoundsException.
                    a.studentBaseUrl = a.studentGatewayUrls[ci];
                    // Only the second half is shown. For a 30-character URL, length / 2 is 15, so
                    // characters 15 to 29 appear. With odd lengths the extra character falls in
                    // the shown half: 31 gives 15 to 30.
                    String s = a.studentBaseUrl.substring(a.studentBaseUrl.length() / 2);
                    a.showMessage(2131951947, s);
                    // resolveAppVersion() is called before appVersion is read, the same order
                    // LoginClickListener uses for this label.
                    a.resolveAppVersion();
                    a.getVersionView().setText(a.appVersion);
                }
                break;

            case 1:
                // HLM: service 1
                int INITIAL_STATE2 = LoginNewFase1Activity.INITIAL_STATE;
                if ("8520".equals(pw.getText().toString())) {
                    int ci = 1;
                    a.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    SharedPreferences.Editor ed = a.preferencesEditor;
                    if (ed != null) ed.putInt("service", ci);
                    SharedPreferences.Editor ed2 = a.preferencesEditor;
                    if (ed2 != null) ed2.commit();
                    a.studentBaseUrl = a.studentGatewayUrls[ci];
                    String s = a.studentBaseUrl.substring(a.studentBaseUrl.length() / 2);
                    a.showMessage(2131951947, s);
                    a.resolveAppVersion();
                    a.getVersionView().setText(a.appVersion);
                }
                break;

            default:
                // DEV: service 2
                int INITIAL_STATE3 = LoginNewFase1Activity.INITIAL_STATE;
                if ("8520".equals(pw.getText().toString())) {
                    // Any option other than 0 or 1 ends up here and selects index 2.
                    int ci = 2;
                    a.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    SharedPreferences.Editor ed = a.preferencesEditor;
                    if (ed != null) ed.putInt("service", ci);
                    SharedPreferences.Editor ed2 = a.preferencesEditor;
                    if (ed2 != null) ed2.commit();
                    a.studentBaseUrl = a.studentGatewayUrls[ci];
                    String s = a.studentBaseUrl.substring(a.studentBaseUrl.length() / 2);
                    a.showMessage(2131951947, s);
                    a.resolveAppVersion();
                    a.getVersionView().setText(a.appVersion);
                }
                break;
        }
    }
}
