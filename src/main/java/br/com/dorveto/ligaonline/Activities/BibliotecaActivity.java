/*
 * Opens the virtual library in a WebView by signing the user in over SSO. onCreate configures the
 * WebView, reads the library username and token from the class JSON's company object plus
 * appState.enrollment, hashes the enrollment followed by the token with MD5, and posts login and
 * token as a form to the SSO address ending in the username. Any missing piece returns early and
 * leaves the page blank. Back navigation goes to ProjetoActivity instead of the default.
 */
package br.com.dorveto.ligaonline.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.ConfiguredWebViewClient;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.UninitializedPropertyAccessException;

import org.json.JSONObject;

public final class BibliotecaActivity extends BaseActivity {

    public static final int defaultCode = 0;

    public WebView webView;
    public boolean initialLoad = true;

    @Override
    public final void onBackPressed() {
        // Does not call super, so back never finishes this activity by itself; it brings up
        // ProjetoActivity with three intent flags and then asks the live ProjetoActivity.instance,
        // if any, to refresh.
        Intent intent = new Intent(this, ProjetoActivity.class);
        intent.addFlags(65536);
        intent.addFlags(67108864);
        intent.addFlags(536870912);
        startActivity(intent);
        ProjetoActivity projetoActivity = ProjetoActivity.instance;
        if (projetoActivity == null) return;
        projetoActivity.refresh();
    }

    // Getter for webView
    public final WebView getWebView() {
        // Throws until onCreate assigns webView.
        if (webView == null) {
            throw new UninitializedPropertyAccessException("lateinit property vWebView has not been initialized");
        }
        return webView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(2131558436);
            webView = (WebView) findViewById(2131362007);
            // JavaScript and the WebViewClient are set before postUrl loads the SSO page at the
            // end.
            getWebView().setWebViewClient(new ConfiguredWebViewClient(0, this));
            getWebView().setWebChromeClient(new WebChromeClient());
            getWebView().getSettings().setJavaScriptEnabled(true);
            getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            JSONObject jSONObject = appState.turmaJson;
            if (jSONObject == null) {
                return;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject("empresa");
            if (optJSONObject == null) {
                return;
            }
            // optString gives an empty string for a missing username or token, so the hash and URL
            // are still built without them.
            String optString = optJSONObject.optString("bvirtual_username");
            String optString2 = optJSONObject.optString("bvirtual_token");
            String str2 = appState.enrollment;
            // Without an enrollment no login form can be built, so nothing is posted.
            if (str2 == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(optString2);
            String sb2 = sb.toString();
            // The SSO token is the zero-padded MD5 hex of enrollment + token
            MessageDigest instance = MessageDigest.getInstance("MD5");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = sb2.getBytes(charset);
            byte[] digest = instance.digest(bytes);
            String bigInteger = new BigInteger(1, digest).toString(16);
            // BigInteger drops leading zeros: a digest whose first byte is 0x0a prints 31 hex
            // digits, and padStart restores the 32nd.
            String paddedString = StringsKt.padStart(bigInteger, 32, '0');
            String sb4 = "https://middleware-bv.am4.com.br/SSO/" + optString;
            StringBuilder sb5 = new StringBuilder();
            sb5.append("login=");
            String str3 = appState.enrollment;
            sb5.append(str3.toString());
            sb5.append("&token=");
            sb5.append(paddedString);
            String sb6 = sb5.toString();
            WebView webView2 = getWebView();
            byte[] bytes2 = sb6.getBytes(charset);
            // postUrl sends these bytes as a POST body; the enrollment goes into the form as it
            // is.
            webView2.postUrl(sb4, bytes2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
