/*
 * Runs the first login step. onCreate prefills the email field from saved preferences or from
 * session state, and the two click listeners start requests whose replies arrive in
 * onServiceRetResult, dispatched by service path prefix. A "usuario/" reply is checked by
 * parseCompanyData, then saved with the typed email under "dadosEmpresa" and "email", and leads to
 * LoginNewFase2Activity, which later reads that saved email. A "v2/login" reply stores the token
 * pair in shared preferences and BaseActivity.authToken, fills the session through parseLoginData
 * and, when canProceed allows, opens LoginNewFase3Activity. BaseActivity.appState is the session
 * state that every step reads and writes.
 */
package br.com.dorveto.ligaonline.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.base.ResultCode;

import kotlin.text.StringsKt;

import app.ui.LoginClickListener;

public final class LoginNewFase1Activity extends BaseActivity {

    public static final int INITIAL_STATE;

    public EditText emailInput;
    public int loadingState;
    public TextView versionView;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Left empty, so this base hook does nothing while this screen is current.
     */
    @Override
    public final void scheduleTokenRefresh() {
    }

    /**
     * Returns the field assigned in onCreate; any call while it is still null, before onCreate or
     * when findViewById found no view, throws UninitializedPropertyAccessException instead of
     * returning null.
     */
    public final EditText getEmailInput() {
        EditText editText = this.emailInput;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etEmail");
        throw null;
    }

    public final TextView getVersionView() {
        TextView textView = this.versionView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvVersion");
        throw null;
    }

    /**
     * The version label, which DispatchRunnable 7 hides again 6 s after the taps show it.
     */
    public final TextView getLoadingView() {
        return getVersionView();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558452);
        // Clearing the session email here means onResume restores only an address put into
        // appState after this screen was created, so the saved preference below is the first
        // prefill.
        BaseActivity.appState.email = null;
        this.versionView = findViewById(2131363488);
        getVersionView().setText(BaseActivity.appVersion);
        // 8 is View.GONE, so the version label starts hidden and takes no layout space.
        getVersionView().setVisibility(8);
        this.emailInput = findViewById(2131362807);
        SharedPreferences sharedPreferences = this.preferences;
        // A null preferences object and a missing "email" entry both leave the field empty.
        String string = sharedPreferences != null ? sharedPreferences.getString("email", null) : null;
        if (string != null) {
            getEmailInput().setText(string);
        }
        // Both buttons share one listener class, told apart by the index 0 or 1.
        findViewById(2131362805).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(2131362809).setOnClickListener(new LoginClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to this screen starts loadingState from zero again.
        this.loadingState = 0;
        // onResume runs after onCreate, so a session email set elsewhere overrides the one loaded
        // from preferences.
        if (BaseActivity.appState.email != null) {
            getEmailInput().setText(BaseActivity.appState.email);
        }
    }

    @Override
    public final void onServiceRetResult(String service, double d, JSONObject retObj, int requestCode) {
        // Replies are routed by case-sensitive prefix (ignoreCase false); a service matching
        // neither prefix is ignored.
        if (StringsKt.startsWith(service, "usuario/", false)) {
            Bundle bundle = new Bundle();
            String companyName;
            try {
                // A reply lacking dados, empresas, a first element or nome throws JSONException,
                // and the analytics event is then sent without a "nome" entry.
                companyName = retObj.getJSONObject("dados").getJSONArray("empresas").getJSONObject(0).getString("nome");
            } catch (JSONException e) {
                e.printStackTrace();
                companyName = null;
            }
            if (companyName != null) {
                bundle.putString("nome", companyName);
            }
            bundle.putString("plataforma", "android");
            FirebaseAnalytics firebaseAnalytics = BaseActivity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("login_company", bundle);
            }
            // On any result other than OK a message is shown and nothing is saved, so the user
            // stays on this step.
            ResultCode companyResult = BaseActivity.appState.parseCompanyData(retObj);
            ResultCode resultCode = ResultCode.OK;
            if (companyResult != resultCode) {
                showMessageFromResources(2131951946, 2131952022);
                return;
            }
            // The raw reply and the typed email are committed synchronously before navigating, so
            // LoginNewFase2Activity can read "email" from preferences when it builds its profile
            // request.
            SharedPreferences.Editor editor = this.preferencesEditor;
            if (editor != null) {
                editor.putString("dadosEmpresa", retObj.toString());
            }
            SharedPreferences.Editor editor2 = this.preferencesEditor;
            if (editor2 != null) {
                editor2.putString("email", getEmailInput().getText().toString());
            }
            SharedPreferences.Editor editor3 = this.preferencesEditor;
            if (editor3 != null) {
                editor3.commit();
            }
            goToActivity(LoginNewFase2Activity.class);
            return;
        }
        if (StringsKt.startsWith(service, "v2/login", false)) {
            // A non-zero requestCode skips the company check and goes straight to tokens and login
            // data; requestCode 0 must first get OK from parseCompanyData.
            if (requestCode != 0) {
                try {
                    // Both strings are read before any write, so a reply without auth, token or
                    // refreshToken throws before anything is stored, and authToken keeps its old
                    // value.
                    String token = retObj.getJSONObject("auth").getString("token");
                    String refreshToken = retObj.getJSONObject("auth").getString("refreshToken");
                    BaseActivity instance = BaseActivity.currentInstance;
                    // The editor comes from BaseActivity.currentInstance, not from this activity,
                    // and the write is skipped when no instance is current.
                    SharedPreferences.Editor editor = instance != null ? instance.preferencesEditor : null;
                    if (editor != null) {
                        editor.putString("token", token);
                    }
                    BaseActivity instance2 = BaseActivity.currentInstance;
                    SharedPreferences.Editor editor2 = instance2 != null ? instance2.preferencesEditor : null;
                    if (editor2 != null) {
                        editor2.putString("refreshToken", refreshToken);
                    }
                    BaseActivity instance3 = BaseActivity.currentInstance;
                    SharedPreferences.Editor editor3 = instance3 != null ? instance3.preferencesEditor : null;
                    if (editor3 != null) {
                        editor3.commit();
                    }
                    BaseActivity.authToken = token;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    retObj.getJSONObject("usuario").getString("id_usuario");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BaseActivity.appState.parseLoginData(retObj);
                // When canProceed returns false the user stays here, with the tokens already
                // saved.
                if (canProceed()) {
                    goToActivity(LoginNewFase3Activity.class);
                    return;
                }
                return;
            }
            // Company data must parse as OK before login data or tokens are touched; a failure
            // shows the same message as the "usuario/" path.
            if (BaseActivity.appState.parseCompanyData(retObj) != ResultCode.OK) {
                showMessageFromResources(2131951946, 2131952022);
                return;
            }
            BaseActivity.appState.parseLoginData(retObj);
            try {
                String token = retObj.getJSONObject("auth").getString("token");
                String refreshToken = retObj.getJSONObject("auth").getString("refreshToken");
                BaseActivity instance = BaseActivity.currentInstance;
                SharedPreferences.Editor editor = instance != null ? instance.preferencesEditor : null;
                if (editor != null) {
                    editor.putString("token", token);
                }
                BaseActivity instance2 = BaseActivity.currentInstance;
                SharedPreferences.Editor editor2 = instance2 != null ? instance2.preferencesEditor : null;
                if (editor2 != null) {
                    editor2.putString("refreshToken", refreshToken);
                }
                BaseActivity instance3 = BaseActivity.currentInstance;
                SharedPreferences.Editor editor3 = instance3 != null ? instance3.preferencesEditor : null;
                if (editor3 != null) {
                    editor3.commit();
                }
                BaseActivity.authToken = token;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                retObj.getJSONObject("usuario").getString("id_usuario");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only this requestCode 0 path calls sendWakeupIfNeeded before opening
            // LoginNewFase3Activity.
            if (canProceed()) {
                sendWakeupIfNeeded();
                goToActivity(LoginNewFase3Activity.class);
            }
        }
    }
}
