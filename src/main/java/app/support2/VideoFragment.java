/*
 * Fragment that hosts a WebView set up for media playback. onViewCreated binds the WebView and
 * enables JavaScript, file access, playback without a user gesture and wide-viewport layout. It
 * then clears the cache, installs a FullscreenChromeClient, wires the obscure overlay and the back
 * button, and posts a dispatch task one second later. Every later step reaches the WebView through
 * getWebView.
 */
package app.support2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import br.com.dorveto.ligaonline.R;

import app.base.BaseFragment;
import app.runtime.dispatch.DispatchRunnable;
import app.ui.ClickAction;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFragment extends BaseFragment {
    /**
     * Static, so one value is shared by every VideoFragment instance.
     */
    public static String pageTitle;
    public WebView webView;

    public VideoFragment() {}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.vObscure).setOnClickListener(new ClickAction(4));
        WebView findViewById = (WebView) view.findViewById(R.id.wvVideo);
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        // Must be assigned before the first getWebView() call below, which would otherwise throw.
        this.webView = findViewById;
        WebSettings settings = getWebView().getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(2);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        getWebView().setVerticalScrollBarEnabled(false);
        getWebView().setHorizontalScrollBarEnabled(false);
        // true also removes disk files, so each time the view is created it starts without cached
        // content.
        getWebView().clearCache(true);
        getWebView().setWebChromeClient(new FullscreenChromeClient(this));
        ((ImageButton) view.findViewById(R.id.vBack)).setOnClickListener(new ActionClickListener(3, this));
        // new Handler() binds to the current thread's looper, so the task runs on that thread
        // after 1000 ms, once the setup above has finished.
        new Handler().postDelayed(new DispatchRunnable(26, this), 1000L);
    }



    /**
     * Throws rather than returning null when used before onViewCreated.
     */
    public final WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wvVideo");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragm_video without attaching it to viewGroup; attaching is left to the
        // fragment system.
        return inflater.inflate(R.layout.fragm_video, viewGroup, false);
    }

    /**
     * The int argument is not stored, so this constructor builds the same fragment as the
     * no-argument one.
     */
    public VideoFragment(int i) {}
}
