/*
 * A WebViewClient whose behavior is chosen by type, with target holding the object the callbacks
 * act on. Type 0 serves a BibliotecaActivity: it edits request headers and, after the first
 * finished load whose URL lacks the library URL, schedules a delayed task. Types 1 and 2 switch a
 * web or video view against a progress bar while a page loads, using a WebProgressHolder or a
 * VideoViewHolder. Each branch casts the target, so its class must match the type.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.support2.VideoViewHolder;
import app.support2.WebProgressHolder;

import br.com.dorveto.ligaonline.Activities.BibliotecaActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import app.runtime.dispatch.DispatchRunnable;

import java.util.Map;

public final class ConfiguredWebViewClient extends WebViewClient {
    public final int type;
    public final Object target;

    public ConfiguredWebViewClient(int i, Object holder) {
        this.type = i;
        this.target = holder;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, favicon);
                WebProgressHolder holder = (WebProgressHolder) this.target;
                // While a page loads, the web view and progress bar take the visibility values
                // that onPageFinished later swaps back.
                holder.webView.setVisibility(4);
                holder.progressBar.setVisibility(0);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, favicon);
                VideoViewHolder holder2 = (VideoViewHolder) this.target;
                // The video holder's views may be null, so each one is changed only when present.
                View videoView = holder2.videoView;
                if (videoView != null) {
                    videoView.setVisibility(4);
                }
                View progressBar = holder2.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                    return;
                }
                return;
            default:
                // Type 0 and any unlisted type only run the default handling at page start.
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                WebProgressHolder holder = (WebProgressHolder) this.target;
                holder.webView.setVisibility(0);
                holder.progressBar.setVisibility(4);
                return;
            // This label is listed before case 0 but matches only types other than 0 and 1. Label
            // order in a switch does not affect which branch runs, so type 2 and every other value
            // land here.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                VideoViewHolder holder2 = (VideoViewHolder) this.target;
                View videoView = holder2.videoView;
                if (videoView != null) {
                    videoView.setVisibility(0);
                }
                View progressBar = holder2.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(4);
                    return;
                }
                return;
            case 0:
                BibliotecaActivity thiz = (BibliotecaActivity) this.target;
                String libraryUrl = BaseActivity.appState.libraryUrl;
                // Posts only when three conditions hold. libraryUrl must be known; the finished
                // URL must not contain it, compared case-sensitively, with a null URL counting as
                // not containing it; and initialLoad must still be set. Clearing initialLoad after
                // posting means later page finishes never post again.
                if (libraryUrl != null && !(url != null && kotlin.text.StringsKt.contains(url, libraryUrl, false)) && thiz.initialLoad) {
                    // The DispatchRunnable runs on mainHandler after 2000 milliseconds.
                    thiz.mainHandler.postDelayed(new DispatchRunnable(6, thiz), 2000);
                    thiz.initialLoad = false;
                    return;
                }
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
                // Writes four entries into the map returned by getRequestHeaders, one call per
                // entry. It then falls through to the default interception, which lets the WebView
                // load the request itself.
                Map<String, String> mapOfHeaders = request.getRequestHeaders();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapOfHeaders, "getRequestHeaders(...)");
                mapOfHeaders.put("content-type", "application/x-www-form-urlencoded");
                Map<String, String> mapOfHeaders2 = request.getRequestHeaders();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapOfHeaders2, "getRequestHeaders(...)");
                mapOfHeaders2.put("origin", "https://portal.example");
                Map<String, String> mapOfHeaders3 = request.getRequestHeaders();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapOfHeaders3, "getRequestHeaders(...)");
                mapOfHeaders3.put("referer", "https://portal.example/");
                Map<String, String> mapOfHeaders4 = request.getRequestHeaders();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapOfHeaders4, "getRequestHeaders(...)");
                mapOfHeaders4.put("authority", "gateway.example");
                return super.shouldInterceptRequest(view, request);
            // Types other than 0 leave requests untouched.
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }
}
