/*
 * Shows a welcome screen and handles the server response that follows login or sign-up.
 * onServiceRetResult saves the auth token and refresh token to shared preferences through the
 * current BaseActivity instance and stores the token in the static authToken. On a first access it
 * also saves a video URL. It then passes the whole response to the shared appState for company and
 * login parsing and, when a connection exists, sends the access log and opens
 * LoginNewFase3Activity. onCreate loads the logo URL saved in preferences with Glide and wires the
 * continue button. Back asks whether to quit.
 */
package br.com.dorveto.ligaonline.Activities.AppIntroCadastro;

import kotlin.jvm.internal.Intrinsics;

import app.base.SessionData;
import app.base.ResultCode;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ClickDispatcher;

public final class BemVindoActivity extends BaseActivity {

    public Button btContinuar;
    public ImageView logoImage;

    @Override
    public final void onServiceRetResult(String service, double response, JSONObject retObj, int tag) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(retObj, "retObj");

        String token;

        try {
            // getJSONObject throws when "auth" is missing and getString throws when a key is
            // missing. Either case jumps to the catch, which skips all token writes and leaves
            // authToken at its earlier value. Example: {"auth":{"token":"t"}} with no refreshToken
            // stores nothing.
            token = retObj.getJSONObject("auth") != null ? retObj.getJSONObject("auth").getString("token") : null;
            String refreshToken = retObj.getJSONObject("auth") != null ? retObj.getJSONObject("auth").getString("refreshToken") : null;

            // The writes go through BaseActivity.currentInstance's editor, not necessarily this
            // activity's own. Each write is skipped when that instance or its editor is null.
            BaseActivity instance = BaseActivity.currentInstance;
            if (instance != null) {
                SharedPreferences.Editor editor = instance.preferencesEditor;
                if (editor != null) {
                    editor.putString("token", token);
                }
            }

            instance = BaseActivity.currentInstance;
            if (instance != null) {
                SharedPreferences.Editor editor = instance.preferencesEditor;
                if (editor != null) {
                    editor.putString("refreshToken", refreshToken);
                }
            }

            instance = BaseActivity.currentInstance;
            if (instance != null) {
                SharedPreferences.Editor editor = instance.preferencesEditor;
                if (editor != null) {
                    // One synchronous commit writes both keys together after both puts.
                    editor.commit();
                }
            }

            // authToken is static, so every activity reads this token after this point.
            BaseActivity.authToken = token;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (retObj.getJSONObject("usuario") != null) {
                String user = retObj.getJSONObject("usuario").getString("id_usuario");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // isNull is true for a missing key as well as a JSON null. The video URL is therefore
        // saved only when data_primeiro_acesso is absent or null, dados.empresas is non-empty and
        // its first company has a url_video_primeiro_acesso value. Example:
        // {"usuario":{},"dados":{"empresas":[{"url_video_primeiro_acesso":"v"}]}} saves "v" as
        // VideoURL.
        if (!retObj.isNull("usuario")) {
            JSONObject usuario = retObj.optJSONObject("usuario");
            if (usuario != null && usuario.isNull("data_primeiro_acesso")) {
                if (!retObj.isNull("dados")) {
                    JSONObject dados = retObj.optJSONObject("dados");
                    if (dados != null && !dados.isNull("empresas")) {
                        JSONArray empresas = dados.optJSONArray("empresas");
                        if (empresas != null && empresas.length() > 0) {
                            // Only the first company in the array is read. Any others are ignored.
                            JSONObject empresa = empresas.optJSONObject(0);
                            if (empresa != null && !empresa.isNull("url_video_primeiro_acesso")) {
                                String videoUrl = empresa.optString("url_video_primeiro_acesso");
                                if (videoUrl != null) {
                                    SharedPreferences.Editor editor = preferencesEditor;
                                    if (editor != null) {
                                        editor.putString("VideoURL", videoUrl);
                                    }

                                    editor = preferencesEditor;
                                    if (editor != null) {
                                        editor.commit();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // res becomes OK whenever appState exists, whatever the response contains. The else branch
        // runs only when appState is null.
        ResultCode res = null;
        SessionData sdata = BaseActivity.appState;

        if (sdata != null) {
            sdata.parseCompanyData(retObj);
        }

        if (sdata != null) {
            sdata.parseLoginData(retObj);
            res = ResultCode.OK;
        }

        if (res == ResultCode.OK) {
            // Without a connection the method returns silently, but the tokens and parsed data
            // above are already stored.
            if (!this.hasConnection()) {
                return;
            }

            // The access log is sent before navigation starts.
            this.sendAccessLog();
            this.goToActivity(LoginNewFase3Activity.class);
        } else {
            this.showMessageFromResources(2131951946, R.string.messages_emailJaCadastrado);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_bem_vindo);
        this.autoCheckEnabled = false;
        this.logoImage = (ImageView) this.findViewById(R.id.logoImage);
        this.btContinuar = (Button) this.findViewById(2131362004);

        // A null preferences object gives a null URL and a missing "logo" key gives "". Glide then
        // shows the error drawable, which is the same resource as the placeholder.
        String logoURL = this.preferences != null ? this.preferences.getString("logo", "") :
                null;

        RequestBuilder imgRequest = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(logoURL).placeholder(2131755215)).error(2131755215);
        Intrinsics.checkNotNull(imgRequest);
        // fitCenter scales the logo to fit the view. The memory cache stays on, and the disk cache
        // keeps the decoded, transformed resource rather than the downloaded source.
        imgRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) imgRequest.fitCenter()).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        ImageView logoImage = this.logoImage;
        Intrinsics.checkNotNull(logoImage);
        imgRequest.into(logoImage);

        // The click handler is attached only if the id resolved to a view, so a missing button
        // does not crash onCreate.
        if (btContinuar != null) {
            btContinuar.setOnClickListener(new ClickDispatcher(11, this));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not close the screen. It shows the quit question, as on the other screens of
        // this flow.
        this.showMessageFromResources(R.string.menu_sair, R.string.messages_pergunteSair);
    }
}
