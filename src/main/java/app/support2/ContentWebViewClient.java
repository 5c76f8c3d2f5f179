/*
 * A WebViewClient whose behaviour is chosen by the variant passed at construction. In variant 0,
 * starting a page hides the owner fragment's video web view and shows its progress bar, and
 * finishing a page swaps them back. In any other variant, finishing a page runs a script in the
 * owner's text web view that passes the body height to MyApp.resize. Variant 1 also sends every
 * navigation out through an ACTION_VIEW intent.
 */
package app.support2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class ContentWebViewClient extends WebViewClient {
    /**
     * Only 0 and 1 select distinct paths; any other value acts like 1 in the page callbacks but
     * keeps the default URL loading.
     */
    public final int variant;
    public final ProjectFragment owner;

    public ContentWebViewClient(ProjectFragment contentFragment, int i) {
        this.variant = i;
        this.owner = contentFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                super.onPageFinished(webView, str);
                ProjectFragment contentFragment = this.owner;
                contentFragment.getVideoWebView().setVisibility(View.VISIBLE);
                View view = contentFragment.progressBar;
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // Variant 0 therefore needs the owner's progress bar assigned before the first
                    // page event; otherwise the uninitialized-property error is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // The script runs in the owner's text web view, which need not be the view passed
                // in, and it runs before the base callback.
                this.owner.getTextWebView().loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // The favicon may be null while a page starts loading
                super.onPageStarted(webView, str, bitmap);
                ProjectFragment contentFragment = this.owner;
                contentFragment.getVideoWebView().setVisibility(View.INVISIBLE);
                View view = contentFragment.progressBar;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                    throw null;
                }
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // The URL goes to whatever activity handles ACTION_VIEW, and returning true stops
                // the WebView from loading it itself.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                ProjectFragment contentFragment = owner;
                contentFragment.startActivity(intent);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
