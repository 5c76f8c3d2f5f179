/*
 * Starts the app by choosing between a deep-link login, a stored session, or the login screen.
 * handleIntent reads tkn and user, or hash and email, from the intent's data URI and sends a login
 * or SSO request. openNextScreen reuses stored tokens for a refresh request, or opens
 * LoginNovoV4Activity when they are missing. onServiceRetResult saves the tokens from login, SSO
 * or refresh replies, sets authToken, and calls refreshProfile. The profile reply then picks
 * between LoginNovoV4Activity and LoginNewFase3Activity. Sending a deep-link request clears
 * canTryLogin, which makes openNextScreen do nothing afterwards.
 */
package br.com.dorveto.ligaonline.Activities;

import app.runtime.dispatch.DispatchRunnable;

import app.ui.StartupRetryTask;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.text.StringsKt;

import java.util.HashMap;

import org.json.JSONObject;

public final class StartupActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * User or email taken from a deep link; refreshProfile prefers it over appState.email.
     */
    public String pendingUser;
    /**
     * Cleared once a deep-link login or SSO request is sent, after which openNextScreen only logs
     * and returns.
     */
    public boolean canTryLogin = true;

    @Override
    public final void onServiceResponse(String service, int requestCode, JSONObject jsonObject, String errMsg, int httpCode) {
        Intrinsics.checkNotNullParameter(service, "service");
        // Every response is handed to the main thread as a StartupRetryTask carrying the request
        // code, body, service and HTTP code.
        this.mainHandler.post(new StartupRetryTask(this, requestCode, jsonObject, service, httpCode));
    }

    @Override
    public final void onServiceRetResult(String service, double ms, JSONObject response, int httpCode) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(response, "retObj");

        // Branches are tested in order: profile data, then token refresh, then login or SSO.
        // Replies matching none of them are ignored.
        if (StringsKt.contains(service, "auth/dados-perfil-usuario", false)) {
            // The profile is parsed into appState before isLoggedIn runs, so the check sees the
            // new data.
            appState.parseUserData(response);
            if (!this.isLoggedIn()) {
                this.goToActivity(LoginNovoV4Activity.class);
                return;
            }
            this.saveSession();
            this.startSession();
            this.goToActivity(LoginNewFase3Activity.class);
        } else if (StringsKt.contains(service, "auth/refreshtoken", false)) {
            // optString returns an empty string for a missing key, so an empty value is stored and
            // used as authToken in that case.
            String newToken = response.optString("token");
            String newRefreshToken = response.optString("refreshToken");
            // Here the email is kept exactly as returned, without the empty and "null" checks the
            // login branch applies.
            appState.email = response.optString("user_email");
            // Tokens are written through the editor of the current BaseActivity instance. If it or
            // its editor is null, nothing is saved, but authToken is still set below.
            BaseActivity activity1 = currentInstance;
            if (activity1 != null) {
                SharedPreferences.Editor editor = activity1.preferencesEditor;
                if (editor != null) {
                    editor.putString("token", newToken);
                }
            }

            activity1 = currentInstance;
            if (activity1 != null) {
                SharedPreferences.Editor editor = activity1.preferencesEditor;
                if (editor != null) {
                    editor.putString("refreshToken", newRefreshToken);
                }
            }

            activity1 = currentInstance;
            if (activity1 != null) {
                SharedPreferences.Editor editor = activity1.preferencesEditor;
                if (editor != null) {
                    // commit() writes synchronously, so the tokens are stored before the profile
                    // request is sent.
                    editor.commit();
                }
            }

            authToken = newToken;
            this.refreshProfile();
        } else if (StringsKt.contains(service, "auth/login", false) || StringsKt.contains(service, "auth/sso", false)) {
            String newToken = response.optString("token");
            String newRefreshToken = response.optString("refreshToken");
            appState.email = response.optString("user_email");
            String email = appState.email;
            // An empty email, or the text "null" that optString yields for a JSON null, becomes
            // null. refreshProfile then falls back to pendingUser only.
            if (email != null && email.length() == 0) {
                appState.email = null;
            }

            email = appState.email;
            if (email != null && email.equals("null")) {
                appState.email = null;
            }

            BaseActivity activity = currentInstance;
            if (activity != null) {
                SharedPreferences.Editor editor = activity.preferencesEditor;
                if (editor != null) {
                    editor.putString("token", newToken);
                }
            }

            activity = currentInstance;
            if (activity != null) {
                SharedPreferences.Editor editor = activity.preferencesEditor;
                if (editor != null) {
                    editor.putString("refreshToken", newRefreshToken);
                }
            }

            activity = currentInstance;
            if (activity != null) {
                SharedPreferences.Editor editor = activity.preferencesEditor;
                if (editor != null) {
                    editor.commit();
                }
            }

            authToken = newToken;
            this.refreshProfile();
        }
    }

    /**
     * Requests the profile for pendingUser if set, otherwise for appState.email. With neither,
     * nothing is sent and no screen change follows from this reply.
     */
    public final void refreshProfile() {
        String user = this.pendingUser;
        if (user != null) {
            // Uri.encode leaves "@" unescaped, so an email keeps its @ in the path while other
            // reserved characters are escaped.
            sendRequestToAltService(DEFAULT_VALUE,"auth/dados-perfil-usuario/" + Uri.encode(user, "@"), null,false);
        } else {
            String email = appState.email;
            if (email != null) {
                this.sendRequestToAltService(DEFAULT_VALUE,"auth/dados-perfil-usuario/" + Uri.encode(email, "@"), null,false);
            }
        }

    }

    /**
     * Replaces the inherited scheduleTokenRefresh with an empty body on this screen.
     */
    @Override
    public final void scheduleTokenRefresh() {
    }

    /**
     * Returns true only when a deep-link login or SSO request was sent. A URI lacking both pairs
     * returns false after calling openNextScreen.
     */
    public final boolean handleIntent(Intent intent) {
        Log.d(logTag, "parseIntent: ENTER");
        String action = intent.getAction();
        if (action != null) {
            Log.d(logTag, "onCreate onNewIntent: action" + action);
        }

        Uri data = intent.getData();
        if (data != null) {
            // Any intent with a data URI calls logout() first, even when it then falls through to
            // openNextScreen.
            logout();
            String tkn = data.getQueryParameter("tkn");
            String user = data.getQueryParameter("user");
            String hash = data.getQueryParameter("hash");
            String email = data.getQueryParameter("email");
            // A query value equal to the text "null" is treated as absent.
            if (tkn != null && tkn.equals("null")) {
                tkn = null;
            }

            if (user != null && user.equals("null")) {
                user = null;
            }

            if (hash != null && hash.equals("null")) {
                hash = null;
            }

            if (email != null && email.equals("null")) {
                email = null;
            }
            // Token plus user is checked first, so it wins when both pairs are present.
            if (tkn != null && user != null) {
                Log.d(logTag, "onCreate onNewIntent:    TOKEN: *** USER: " + user);
                this.pendingUser = user;
                this.sendRequestToAltService(1,"auth/login/" + Uri.encode(tkn) + "/" + Uri.encode(user, "@"), null,false);
                // Drops pending mainHandler callbacks. Coming from onCreate, this runs before
                // onStart posts its task, so clearing canTryLogin is also needed to stop
                // openNextScreen from acting later.
                this.mainHandler.removeCallbacksAndMessages(null);
                this.canTryLogin = false;
                return true;
            } else if (hash != null && email != null) {
                Log.d(logTag, "onCreate onNewIntent:    hash: *** email: " + email);
                HashMap params = new HashMap();
                // The SSO path joins hash and email with "&email=" inside the path and sends an
                // empty parameter map.
                this.sendRequestToAltService(1,"auth/sso/" + Uri.encode(hash) + "&email=" + Uri.encode(email, "@"), params,false);
                this.pendingUser = email;
                this.mainHandler.removeCallbacksAndMessages(null);
                this.canTryLogin = false;
                return true;
            } else {
                openNextScreen();
            }
        }

        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String startMessage = "onCreate StartupActivity! CurrentService: " + studentBaseUrl;
        Log.d(logTag, startMessage);
        setContentView(2131558470);

        Intent intent = this.getIntent();
        // When this activity is not the task root, only a handled deep link keeps it open;
        // otherwise it finishes.
        if (!this.isTaskRoot()) {
            if (intent != null && this.handleIntent(intent)) {
                return;
            } else {
                this.finish();
                Log.w(logTag, "onCreate:  [Workaround] Ignore the activity started from icon!");
            }
        } else if (intent != null) {
            // As task root the intent is handled, and the screen stays whatever the result.
            this.handleIntent(intent);
        } else {
            Log.d(logTag, "onCreate: INTENT NULL");
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);

        // An intent delivered to the running activity goes through the same deep-link handling as
        // onCreate.
        this.handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Posted 1500 ms later on every start. A deep link handled through onNewIntent before it
        // runs removes it with the other mainHandler callbacks.
        mainHandler.postDelayed(new DispatchRunnable(12, this), 1500);
    }

    public final void openNextScreen() {
        Log.d(logTag, "tryLogin: ENTER");
        if (!this.canTryLogin) {
            Log.d(logTag, "tryLogin: BLOCKED");
        } else {
            this.canTryLogin = true;
            SharedPreferences prefs = this.preferences;
            Intrinsics.checkNotNull(prefs);

            String token = prefs.getString("token", null);
            prefs = this.preferences;
            Intrinsics.checkNotNull(prefs);
            String refreshToken = prefs.getString("refreshToken", null);
            // Both stored tokens are required; if either is missing the user goes to the login
            // screen.
            if (token != null && refreshToken != null) {
                // write token into prefs
                BaseActivity activity = currentInstance;
                if (activity != null) {
                    SharedPreferences.Editor editor = activity.preferencesEditor;
                    if (editor != null) {
                        editor.putString("token", token);
                    }
                }

                activity = currentInstance;
                if (activity != null) {
                    SharedPreferences.Editor editor = activity.preferencesEditor;
                    if (editor != null) {
                        editor.putString("refreshToken", refreshToken);
                    }
                }

                // The values just read are written back unchanged, then committed.
                activity = currentInstance;
                if (activity != null) {
                    SharedPreferences.Editor editor = activity.preferencesEditor;
                    if (editor != null) {
                        editor.commit();
                    }
                }

                // authToken is set from the stored token before the refresh request is sent.
                authToken = token;

                HashMap params = new HashMap();
                // The refresh body carries the refresh token under "refresher" and the platform
                // name. Its reply is handled by the auth/refreshtoken branch of
                // onServiceRetResult.
                params.put("refresher", refreshToken);
                params.put("plataforma", "Android");

                this.sendMapRequestToAltService("auth/refreshtoken", params, true);
            } else {
                Log.d(logTag, "tryLogin: 8");
                // go to login
                this.goToActivity(LoginNovoV4Activity.class);
            }
        }
    }
}
