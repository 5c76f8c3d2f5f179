/*
 * Runs a login entry screen that combines an intro pager with the email step. onCreate fills the
 * ViewPager2, wires four click listeners and a back-press callback, and prefills the email from
 * preferences or session state. Replies come back through onServiceRetResult by path prefix. A
 * "usuario/" reply rebuilds BaseActivity.appState.items from the polo list and logs a company
 * event; after parseCompanyData returns OK it saves the reply and the email and opens
 * LoginNewFase2Activity, which picks its picture from the first of those items. A "v2/login" reply
 * stores the token pair, fills login data and, when canProceed allows, opens
 * LoginNewFase3Activity.
 */
package br.com.dorveto.ligaonline.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.viewpager2.widget.ViewPager2;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import callbacks.BackPressedAction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

import model.CpfValidator;
import model.ExpandableGroupAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pager.IntroPageListener;

import kotlin.jvm.internal.Intrinsics;

import app.base.ResultCode;
import app.base.SessionData;

import kotlin.text.StringsKt;

import app.ui.LoginClickListener2;
import app.ui.MultiTypeAdapter;

public final class LoginNovoV4Activity extends BaseActivity {

    public static final int INITIAL_STATE;

    public int loadingState;
    public EditText emailInput;
    public ImageView imDots;
    public ViewPager2 vpIntro;
    public int unusedCounter;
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

    /**
     * Returns the field assigned in onCreate and throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public final EditText getEmailInput() {
        EditText editText = this.emailInput;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etEmail");
        throw null;
    }

    /**
     * Same null guard as getEmailInput, for the dots image found in onCreate.
     */
    public final ImageView getDotsImage() {
        ImageView imageView = this.imDots;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imDots");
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
     * The version label, which DispatchRunnable 8 hides again 6 s after the logo taps show it.
     */
    public final TextView getLoadingView() {
        return getVersionView();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558455);
        autoCheckEnabled = false;
        this.vpIntro = findViewById(2131362698);
        this.imDots = findViewById(2131362693);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(0, this);
        ViewPager2 viewPager2 = this.vpIntro;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpIntro");
            throw null;
        }
        viewPager2.setAdapter(multiTypeAdapter);
        // notifyDataSetChanged asks the pager to rebind its pages from the newly attached adapter.
        multiTypeAdapter.notifyDataSetChanged();
        ViewPager2 viewPager22 = this.vpIntro;
        // Each read of vpIntro is checked, so a view id that findViewById cannot resolve stops
        // onCreate with UninitializedPropertyAccessException.
        if (viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpIntro");
            throw null;
        }
        // Register the page change listener directly in the pager's callback list
        IntroPageListener pageListener = new IntroPageListener(this, 1);
        viewPager22.registerOnPageChangeCallback(pageListener);
        // Clearing the session email means onResume restores only an address set after this point,
        // so the stored preference is the first prefill.
        BaseActivity.appState.email = null;
        this.versionView = findViewById(2131363489);
        getVersionView().setText(BaseActivity.appVersion);
        // View.GONE (8) keeps the version label hidden until the logo taps reveal it.
        getVersionView().setVisibility(8);
        this.emailInput = findViewById(2131362808);
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences != null ? sharedPreferences.getString("email", null) : null;
        if (string != null) {
            getEmailInput().setText(string);
        }
        // Four buttons share one listener class, told apart by the index 0 to 3.
        findViewById(2131362806).setOnClickListener(new LoginClickListener2(this, 0));
        findViewById(2131363415).setOnClickListener(new LoginClickListener2(this, 1));
        findViewById(2131362803).setOnClickListener(new LoginClickListener2(this, 2));
        findViewById(2131362804).setOnClickListener(new LoginClickListener2(this, 3));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressedAction backAction = new BackPressedAction(1, this);
        // Passing this activity as lifecycle owner ties the back callback to the activity's
        // lifecycle, so it is removed when the activity is destroyed.
        dispatcher.addCallback(this, backAction);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The logo tap count starts again on every resume.
        this.loadingState = 0;
        // onResume follows onCreate, so a non-null session email replaces the value loaded from
        // preferences.
        if (BaseActivity.appState.email != null) {
            getEmailInput().setText(BaseActivity.appState.email);
        }
    }

    @Override
    public final void onServiceRetResult(String service, double d, JSONObject retObj, int requestCode) {
        // Prefix matching is case-sensitive, and a service matching neither "usuario/" nor
        // "v2/login" is ignored.
        if (StringsKt.startsWith(service, "usuario/", false)) {
            Bundle bundle = new Bundle();
            String companyName = null;
            try {
                // The list is cleared before parsing, so a reply without dados or polos leaves
                // items empty instead of holding the previous company's polos.
                BaseActivity.appState.items.clear();
                JSONArray polos = retObj.getJSONObject("dados").getJSONArray("polos");
                SessionData sessionData = BaseActivity.appState;
                // These parsed polos feed LoginNewFase2Activity, which loads the image of the
                // first item.
                sessionData.items.addAll(CpfValidator.fromJsonArray(polos));
                ArrayList arrayList = BaseActivity.appState.items;
                if (arrayList.size() > 0) {
                    String poloName = ((ExpandableGroupAdapter) arrayList.get(0)).name;
                    if (poloName != null) {
                        // Locale.ROOT keeps the upper-casing independent of the device language;
                        // for example, a first polo named "centro" is reported as "CENTRO".
                        companyName = poloName.toUpperCase(Locale.ROOT);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                companyName = null;
            }
            // When no polo name was found, whether from an exception, an empty list or a null
            // first name, the first company's nome is used instead; optString gives an empty
            // string when nome is absent.
            if (companyName == null) {
                try {
                    companyName = retObj.getJSONObject("dados").getJSONArray("empresas").getJSONObject(0).optString("nome");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (companyName != null) {
                bundle.putString("nome", companyName);
            }
            bundle.putString("plataforma", "android");
            FirebaseAnalytics firebaseAnalytics = BaseActivity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("login_company", bundle);
            }
            // Only an OK result lets the reply and the email be saved; any other result shows a
            // message and keeps the user here.
            ResultCode companyResult = BaseActivity.appState.parseCompanyData(retObj);
            ResultCode resultCode = ResultCode.OK;
            if (companyResult != resultCode) {
                showMessageFromResources(2131951946, 2131952022);
                return;
            }
            // commit writes synchronously, so the email is stored before LoginNewFase2Activity
            // reads it for its profile request.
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
            // A non-zero requestCode skips the company check; requestCode 0 must pass
            // parseCompanyData first and also calls sendWakeupIfNeeded.
            if (requestCode != 0) {
                try {
                    // Token and refresh token are both read before any write, so a reply missing
                    // either key stores nothing and leaves authToken unchanged.
                    String token = retObj.getJSONObject("auth").getString("token");
                    String refreshToken = retObj.getJSONObject("auth").getString("refreshToken");
                    BaseActivity instance = BaseActivity.currentInstance;
                    // Writes go through the editor of BaseActivity.currentInstance and are skipped
                    // when no instance is current.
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
                if (canProceed()) {
                    goToActivity(LoginNewFase3Activity.class);
                    return;
                }
                return;
            }
            // On failure the same message as the "usuario/" path is shown, and no login data or
            // token is stored.
            if (BaseActivity.appState.parseCompanyData(retObj) != ResultCode.OK) {
                showMessageFromResources(2131951946, 2131952022);
                return;
            }
            // Here login data is parsed before the tokens are stored, the reverse of the order in
            // the non-zero branch.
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
            // When canProceed returns false the user stays on this screen, with the tokens already
            // saved.
            if (canProceed()) {
                sendWakeupIfNeeded();
                goToActivity(LoginNewFase3Activity.class);
            }
        }
    }
}
