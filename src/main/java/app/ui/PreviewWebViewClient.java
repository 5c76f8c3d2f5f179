/*
 * Logs WebView events for the preview page and uses state to retry loads. onPageStarted sets state
 * to 1. A request whose URL equals previewUrl resets it to 0. When onPageFinished finds state
 * other than 1, it posts a PreviewLoader in mode 2 to the activity's mainHandler 500 ms later,
 * which stops the WebView and loads the preview again.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.dorveto.ligaonline.Activities.PreviewActivity;

public final class PreviewWebViewClient extends WebViewClient {

    public final PreviewActivity activity;
    /**
     * Holds 0 or 1; shouldInterceptRequest runs on a WebView background thread, while the page
     * callbacks run on the UI thread.
     */
    public int state = 0;

    public PreviewWebViewClient(PreviewActivity inActivity) {
        super();
        this.activity = inActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("MYDBGWV", "onPageFinished = " + url);
        // A finish with state 1 (a start seen, with no later request for previewUrl) is left
        // alone; any other finish schedules a reload.
        if ((state != 1)) {
            state = 0;
            activity.mainHandler.postDelayed(new PreviewLoader(activity, 2), 500);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        Log.e("MYDBGWV", "onLoadResource = " + url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Log.e("MYDBGWV", "shouldInterceptRequest ALL = " + String.valueOf(request != null ? request.getUrl() : null));

        // Both branches return the default response, so no request is replaced; the only effect is
        // the state reset.
        boolean intercept = (activity.previewUrl != null);
        if (intercept) {
            String temp = String.valueOf(request != null ? request.getUrl() : null);
            // String.valueOf turns a null request into the text "null", so this comparison never
            // throws.
            boolean compare = temp.equals(activity.previewUrl);
            if (compare) {
                state = 0;
            }
            return super.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.e("MYDBGWV", "onPageStarted = " + url);
        state = 1;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.e("MYDBGWV", "onReceivedError = " + String.valueOf(error != null ? error.getErrorCode() : null));
        super.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Log.e("MYDBGWV", "onReceivedHttpError = " + String.valueOf(errorResponse != null ? errorResponse.getStatusCode() : null));
        super.onReceivedHttpError(view, request, errorResponse);
    }
}
