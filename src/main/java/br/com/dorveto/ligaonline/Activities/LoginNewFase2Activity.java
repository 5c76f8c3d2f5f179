/*
 * Runs the password step that LoginNewFase1Activity and LoginNovoV4Activity open. onCreate shows
 * the first polo's picture or the company logo, and each resume clears the password field. Replies
 * arrive in onServiceRetResult as a fixed chain: an "auth/login" reply stores the token pair and
 * then sends a profile request for the email saved by the previous step. The
 * "auth/dados-perfil-usuario" reply fills the session through parseUserData and, when canProceed
 * allows, logs the access and opens LoginNewFase3Activity.
 */
package br.com.dorveto.ligaonline.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import model.ExpandableGroupAdapter;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.base.SessionData;

import kotlin.text.StringsKt;

import app.ui.LoginSubmitListener;

public final class LoginNewFase2Activity extends BaseActivity {

    public static final int INITIAL_STATE;

    public EditText etPassword;
    public TextView versionView;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Left empty, so this base hook does nothing on this screen.
     */
    @Override
    public final void scheduleTokenRefresh() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558453);
        SessionData sessionData = BaseActivity.appState;
        // Supplies a default version string only when the session has none, so an existing value
        // stays in place.
        if (sessionData.appVersion == null) {
            sessionData.appVersion = "1.99.835";
        }
        autoCheckEnabled = false;
        Log.d(BaseActivity.logTag, "BGLOGIN LoginNewFase2Activity onCreate ");
        findViewById(2131362812).setOnClickListener(new LoginSubmitListener(this, 0));
        TextView textView = findViewById(2131363488);
        this.versionView = textView;
        textView.setText(BaseActivity.appVersion);
        View versionLabel = this.versionView;
        if (versionLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvVersion");
            throw null;
        }
        // View.GONE (8) hides the version label until something reveals it.
        versionLabel.setVisibility(8);
        this.etPassword = findViewById(2131362811);
        findViewById(2131362810).setOnClickListener(new LoginSubmitListener(this, 1));
        // The text "null" is treated like a missing URL, so such a first polo falls back to the
        // company logo.
        ImageView imageView = findViewById(2131362814);
        // Prefer the first polo's picture; fall back to the company logo
        if (sessionData.items.size() > 0 && ((ExpandableGroupAdapter) sessionData.items.get(0)).imageUrl != null && !Intrinsics.areEqual(((ExpandableGroupAdapter) sessionData.items.get(0)).imageUrl, "null")) {
            ((RequestBuilder) Glide.with(this).load(((ExpandableGroupAdapter) sessionData.items.get(0)).imageUrl).centerCrop()).into(imageView);
        } else {
            ((RequestBuilder) Glide.with(this).load(sessionData.logoUrl).centerCrop()).into(imageView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TextView passwordField = this.etPassword;
        if (passwordField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etPassword");
            throw null;
        }
        // Because this runs on every resume, a password typed earlier is gone whenever the user
        // returns to this screen.
        passwordField.setText("");
    }

    @Override
    public final void onServiceRetResult(String service, double d, JSONObject retObj, int requestCode) {
        Log.d(BaseActivity.logTag, "BGLOGIN mbaProcessServiceRet: ".concat(service));
        // Replies to "acesso/salvar-acesso" need no handling and are dropped here.
        if (StringsKt.startsWith(service, "acesso/salvar-acesso", false)) {
            return;
        }
        if (StringsKt.startsWith(service, "auth/login", false)) {
            // optString yields an empty string for a missing key, so a reply without token still
            // stores and sets empty values instead of throwing.
            String token = retObj.optString("token");
            String refreshToken = retObj.optString("refreshToken");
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
            SharedPreferences sharedPreferences = this.preferences;
            // The profile path is built from the email committed by the previous step; "erro" is
            // used only when the preferences object is null.
            String email = "erro";
            if (sharedPreferences != null) {
                String savedEmail = sharedPreferences.getString("email", "");
                if (savedEmail != null) {
                    email = savedEmail;
                }
            }
            sendRequestToAltService(0, "auth/dados-perfil-usuario/".concat(email), null, true);
            return;
        }
        if (StringsKt.startsWith(service, "auth/dados-perfil-usuario", false)) {
            // The profile is parsed into the session first, and only then is canProceed consulted,
            // before the access is logged and navigation happens.
            BaseActivity.appState.parseUserData(retObj);
            if (canProceed()) {
                sendAccessLog();
                goToActivity(LoginNewFase3Activity.class);
            }
        }
    }
}
