/*
 * Handles the two buttons of LoginNewFase2Activity by mode. Mode 0 moves to EsqueceuSenhaActivity
 * and other modes log in. The login path reads the e-mail saved in the activity's preferences and
 * sends it to "auth/login" with the typed password, the platform and the app version. It then
 * stores the password in preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import br.com.dorveto.ligaonline.Activities.EsqueceuSenhaActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase2Activity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.HashMap;
import java.util.Objects;

import kotlin.collections.MapsKt;

/**
 * Click listener of LoginNewFase2Activity.
 * Mode 0: opens EsqueceuSenhaActivity.
 * Any other mode: sends the login request with the stored e-mail and the entered password.
 */
public final class LoginSubmitListener implements View.OnClickListener {

    public final int mode;
    public final LoginNewFase2Activity activity;

    public LoginSubmitListener(LoginNewFase2Activity activity, int variant) {
        this.mode = variant; this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int INITIAL_STATE = LoginNewFase2Activity.INITIAL_STATE;
                activity.goToActivity(EsqueceuSenhaActivity.class);
                break;
            default:
                int INITIAL_STATE2 = LoginNewFase2Activity.INITIAL_STATE;
                // An empty password shows a resource message and sends nothing.
                if (activity.etPassword.getText().length() == 0) {
                    activity.showMessageFromResources(2131951946, 2131952024);
                } else {
                    SharedPreferences pref = activity.preferences;
                    // A missing key gives "", but null preferences give null, and requireNonNull
                    // below then throws NullPointerException before any request is sent.
                    String email = pref != null ? pref.getString("email", "") : null;
                    HashMap obj = new HashMap();
                    Objects.requireNonNull(email);
                    obj.put("email", email);
                    obj.put("password", activity.etPassword.getText().toString());
                    obj.put("plataforma", "Android");
                    String v = BaseActivity.appState.appVersion;
                    // A missing app version is sent as "not found" rather than null.
                    obj.put("versao", v == null ? "not found" : v);
                    // toMap makes a read-only copy of the HashMap before it is handed to the
                    // request.
                    activity.sendMapRequestToAltService("auth/login", MapsKt.toMap(obj), true);
                    SharedPreferences.Editor editor = activity.preferencesEditor;
                    // The password is saved only after the request is sent and only when an editor
                    // exists; commit() writes synchronously.
                    if (editor != null) {
                        editor.putString("password", activity.etPassword.getText().toString());
                        editor.commit();
                    }
                }
                break;
        }
    }
}
