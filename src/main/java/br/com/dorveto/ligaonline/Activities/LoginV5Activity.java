/*
 * Runs a single-step login with a login field and a password field; the button starts the request
 * through ClickDispatcher. Every reply reaching onServiceRetResult is handled the same way,
 * whatever its service path. The token pair goes to shared preferences and BaseActivity.authToken,
 * and a first-access video URL may be saved. Then parseLoginData and parseCompanyData fill the
 * session and, when canProceed allows, the access is logged and LoginNewFase3Activity opens.
 */
package br.com.dorveto.ligaonline.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ClickDispatcher;

public final class LoginV5Activity extends BaseActivity {

    public static final int INITIAL_STATE;

    public EditText etLogin;
    public EditText etPassword;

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
        setContentView(2131558456);
        this.etLogin = findViewById(2131362864);
        this.etPassword = findViewById(2131362862);
        findViewById(2131362863).setOnClickListener(new ClickDispatcher(7, this));
    }

    @Override
    public final void onServiceRetResult(String service, double d, JSONObject retObj, int requestCode) {
        // No prefix check follows, so each reply is treated as a login result.
        Log.d(BaseActivity.logTag, "BGLOGIN mbaProcessServiceRet: ".concat(service));
        try {
            // Both values are read before any write, so a missing auth, token or refreshToken key
            // stores nothing and keeps the previous authToken.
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
        // On a first access, keep the company's welcome video URL
        if (!retObj.isNull("usuario")) {
            JSONObject usuario = retObj.optJSONObject("usuario");
            // isNull is true both for a missing key and for JSON null, so a user with no
            // data_primeiro_acesso counts as a first access; for example, usuario
            // {"data_primeiro_acesso": null} with one empresa holding url_video_primeiro_acesso
            // stores that URL under "VideoURL".
            if (usuario != null && usuario.isNull("data_primeiro_acesso") && !retObj.isNull("dados")) {
                JSONObject dados = retObj.optJSONObject("dados");
                if (dados != null && !dados.isNull("empresas")) {
                    JSONArray empresas = dados.optJSONArray("empresas");
                    if (empresas != null && empresas.length() > 0) {
                        JSONObject empresa = empresas.optJSONObject(0);
                        if (empresa != null && !empresa.isNull("url_video_primeiro_acesso")) {
                            String videoUrl = empresa.optString("url_video_primeiro_acesso");
                            if (videoUrl != null) {
                                // This uses this activity's own editor, while the token writes go
                                // through BaseActivity.currentInstance.
                                SharedPreferences.Editor editor4 = this.preferencesEditor;
                                if (editor4 != null) {
                                    editor4.putString("VideoURL", videoUrl);
                                }
                                SharedPreferences.Editor editor5 = this.preferencesEditor;
                                if (editor5 != null) {
                                    editor5.commit();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Login data is parsed before company data; navigation depends only on canProceed, not on
        // the ResultCode returned by parseCompanyData.
        BaseActivity.appState.parseLoginData(retObj);
        BaseActivity.appState.parseCompanyData(retObj);
        if (canProceed()) {
            sendAccessLog();
            goToActivity(LoginNewFase3Activity.class);
        }
    }
}
