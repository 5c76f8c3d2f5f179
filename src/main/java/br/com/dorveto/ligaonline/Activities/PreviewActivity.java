/*
 * Shows a web page in a WebView whose address comes from saved preferences. onCreate binds the
 * view, turns on JavaScript, attaches the custom WebView and Chrome clients, and calls
 * loadPreviewUrl. loadPreviewUrl stores the chosen address in previewUrl and posts a PreviewLoader
 * to run half a second later.
 */
package br.com.dorveto.ligaonline.Activities;

import app.ui.ClickDispatcher;
import app.ui.PreviewLoader;
import app.ui.PreviewWebViewClient;
import app.ui.PreviewChromeClient;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

public final class PreviewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public WebView webView;
    /**
     * Address picked by loadPreviewUrl. It stays null when neither preference key holds a value.
     */
    public String previewUrl;

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(2130772019, 2130772021);
    }

    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vwMain");
        throw null;
    }

    public final void loadPreviewUrl() {
        // prefer URL_PREVIEW, fall back to URL_PREVIEW_DIRECT
        SharedPreferences preferences = this.preferences;
        // When preferences is null, both lookups give null and no loader is posted.
        String saved = preferences != null ? preferences.getString("URL_PREVIEW", null) : null;
        this.previewUrl = saved;

        if (saved != null) {
            // PreviewLoader gets 0 for this key and 1 for the fallback key. Both cases wait 500 ms
            // on mainHandler.
            mainHandler.postDelayed(new PreviewLoader(this,0), 500L);
        } else {
            SharedPreferences preferences2 = this.preferences;
            this.previewUrl = preferences2 != null ? preferences2.getString("URL_PREVIEW_DIRECT", null) : null;
            if (this.previewUrl != null) {
                mainHandler.postDelayed(new PreviewLoader(this,1), 500L);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558466);
        WebView wv = (WebView) this.findViewById(2131363083);
        Intrinsics.checkNotNullParameter(wv, "<set-?>");
        this.webView = wv;

        WebView view = this.getWebView();
        // JavaScript is enabled before any page loads, since the load is only posted later by
        // loadPreviewUrl.
        view.getSettings().setJavaScriptEnabled(true);
        view = this.getWebView();
        view.setWebViewClient(new PreviewWebViewClient(this));
        view = this.getWebView();
        view.setWebChromeClient(new PreviewChromeClient());

        this.loadPreviewUrl();
        ((ImageButton) this.findViewById(2131363082)).setOnClickListener(new ClickDispatcher(9, this));
    }
}
