/*
 * Handles the choice in a LoginNovoV4Activity dialog that switches which gateway URLs the activity
 * uses. The option fixed at construction selects service index 0 or 1, or 2 for any other value. A
 * click changes anything only when the text in passwordInput matches a fixed code. A match stores
 * the index under "service" in the activity's preferences, points studentBaseUrl and baseUrl at
 * that index in studentGatewayUrls and gatewayUrls, and refreshes the shown app version. The last
 * option also accepts a second code that selects index 2 and opens PesquisaActivity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import br.com.dorveto.ligaonline.Activities.Entrega.PesquisaActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectListener2 implements DialogInterface.OnClickListener {
    public final int option;
    public final LoginNovoV4Activity activity;
    /**
     * Read at click time, so the code checked is the one typed when the button is pressed.
     */
    public final EditText passwordInput;

    public ServiceSelectListener2(EditText editText, LoginNovoV4Activity loginActivity, int i) {
        this.option = i;
        this.passwordInput = editText;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LoginNovoV4Activity thisActivity = this.activity;
        EditText varPassword = this.passwordInput;
        switch (this.option) {
            case 0:
                int i = LoginNovoV4Activity.INITIAL_STATE;
                // Any other text leaves preferences and URLs untouched.
                if ("8520".equals(varPassword.getText().toString())) {
                    thisActivity.getWindow().getDecorView().performHapticFeedback(1);
                    // A null editor skips persistence, but the in-memory URL switch below still
                    // happens.
                    SharedPreferences.Editor editor = thisActivity.preferencesEditor;
                    if (editor != null) {
                        editor.putInt("service", 0);
                    }
                    SharedPreferences.Editor editor2 = thisActivity.preferencesEditor;
                    if (editor2 != null) {
                        // commit writes the preference synchronously, before the URLs change.
                        editor2.commit();
                    }
                    thisActivity.studentBaseUrl = thisActivity.studentGatewayUrls[0];
                    String url = thisActivity.gatewayUrls[0];
                    // Throws on a null array entry, so baseUrl never becomes null here.
                    Intrinsics.checkNotNullParameter(url, "<set-?>");
                    thisActivity.baseUrl = url;
                    String varUrl = thisActivity.studentBaseUrl;
                    // Shows only the second half of the student URL, since length / 2 rounds down.
                    // A 30-character URL shows its last 15 characters; a 31-character one shows
                    // its last 16.
                    String varUrl2 = varUrl.substring(varUrl.length() / 2);
                    Intrinsics.checkNotNullExpressionValue(varUrl2, "substring(...)");
                    thisActivity.showMessage(2131951947, varUrl2);
                    // Runs after both URLs switch and before appVersion is written to the version
                    // view.
                    thisActivity.resolveAppVersion();
                    thisActivity.getVersionView().setText(thisActivity.appVersion);
                    return;
                }
                return;
            case 1:
                int i2 = LoginNovoV4Activity.INITIAL_STATE;
                if ("8520".equals(varPassword.getText().toString())) {
                    thisActivity.getWindow().getDecorView().performHapticFeedback(1);
                    SharedPreferences.Editor editor3 = thisActivity.preferencesEditor;
                    if (editor3 != null) {
                        editor3.putInt("service", 1);
                    }
                    SharedPreferences.Editor editor4 = thisActivity.preferencesEditor;
                    if (editor4 != null) {
                        editor4.commit();
                    }
                    // Same steps as option 0, using index 1.
                    thisActivity.studentBaseUrl = thisActivity.studentGatewayUrls[1];
                    String url2 = thisActivity.gatewayUrls[1];
                    Intrinsics.checkNotNullParameter(url2, "<set-?>");
                    thisActivity.baseUrl = url2;
                    String varUrl3 = thisActivity.studentBaseUrl;
                    String varUrl4 = varUrl3.substring(varUrl3.length() / 2);
                    Intrinsics.checkNotNullExpressionValue(varUrl4, "substring(...)");
                    thisActivity.showMessage(2131951947, varUrl4);
                    thisActivity.resolveAppVersion();
                    thisActivity.getVersionView().setText(thisActivity.appVersion);
                    return;
                }
                return;
            default:
                // Any option other than 0 or 1 arrives here and targets index 2.
                int i3 = LoginNovoV4Activity.INITIAL_STATE;
                String varLocalPassword = varPassword.getText().toString();
                if ("8520".equals(varLocalPassword)) {
                    thisActivity.getWindow().getDecorView().performHapticFeedback(1);
                    SharedPreferences.Editor editor5 = thisActivity.preferencesEditor;
                    if (editor5 != null) {
                        editor5.putInt("service", 2);
                    }
                    SharedPreferences.Editor editor6 = thisActivity.preferencesEditor;
                    if (editor6 != null) {
                        editor6.commit();
                    }
                    thisActivity.studentBaseUrl = thisActivity.studentGatewayUrls[2];
                    String url3 = thisActivity.gatewayUrls[2];
                    Intrinsics.checkNotNullParameter(url3, "<set-?>");
                    thisActivity.baseUrl = url3;
                    String varUrl5 = thisActivity.studentBaseUrl;
                    String varUrl6 = varUrl5.substring(varUrl5.length() / 2);
                    Intrinsics.checkNotNullExpressionValue(varUrl6, "substring(...)");
                    thisActivity.showMessage(2131951947, varUrl6);
                    thisActivity.resolveAppVersion();
                    thisActivity.getVersionView().setText(thisActivity.appVersion);
                }
                // The two checks are independent, but the codes differ, so at most one matches a
                // click. This one switches to index 2 without the message, then opens
                // PesquisaActivity.
                if (Intrinsics.areEqual(varLocalPassword, "9630")) {
                    thisActivity.getWindow().getDecorView().performHapticFeedback(1);
                    SharedPreferences.Editor editor7 = thisActivity.preferencesEditor;
                    if (editor7 != null) {
                        editor7.putInt("service", 2);
                    }
                    SharedPreferences.Editor editor8 = thisActivity.preferencesEditor;
                    if (editor8 != null) {
                        editor8.commit();
                    }
                    thisActivity.studentBaseUrl = thisActivity.studentGatewayUrls[2];
                    String url4 = thisActivity.gatewayUrls[2];
                    Intrinsics.checkNotNullParameter(url4, "<set-?>");
                    thisActivity.baseUrl = url4;
                    thisActivity.resolveAppVersion();
                    thisActivity.getVersionView().setText(thisActivity.appVersion);
                    // Starts PesquisaActivity with an extra flag and custom enter and exit
                    // transitions.
                    Intent intent = new Intent(thisActivity, PesquisaActivity.class);
                    intent.addFlags(536870912);
                    thisActivity.startActivity(intent);
                    thisActivity.overridePendingTransition(2130772019, 2130772021);
                    return;
                }
                return;
        }
    }
}
