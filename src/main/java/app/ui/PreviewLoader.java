/*
 * Runs one step of showing a document preview in PreviewActivity's WebView, passed to its handler.
 * Mode 0 loads previewUrl inside the Google Docs viewer, and mode 1 loads it directly. Any other
 * mode stops the current load and calls loadPreviewUrl to start again.
 */
package app.ui;

import android.util.Log;

import br.com.dorveto.ligaonline.Activities.PreviewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class PreviewLoader implements Runnable {

    public PreviewLoader(PreviewActivity inActivity, int inMode) {
        activity = inActivity;
        mode = inMode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                //LOAD GOOGLE DOCS
                String encoded_newurl = "https://docs.google.com/gview?embedded=true&url=";
                try {
                    // Encoding makes the whole preview address a single query value, so its own ?
                    // and & do not split the viewer URL.
                    encoded_newurl += URLEncoder.encode(activity.previewUrl, "utf-8");
                    Log.d("URL", "URL OPENNED: " + encoded_newurl);
                    activity.getWebView().loadUrl(encoded_newurl);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 support is required of every Java runtime, so this wrap only satisfies
                    // the checked exception.
                    throw new RuntimeException(e);
                }
                break;
            case 1:
                //LOAD DIRECT
                activity.getWebView().loadUrl(activity.previewUrl);
                break;
            default:
                // posted from onPageFinished: stop and load the preview again
                Log.e("MYDBGWV", "onPageFinished ERROR DETECTED, LOADING AGAIN");
                activity.getWebView().stopLoading();
                activity.loadPreviewUrl();
        }
    }

    public final int mode;
    public final PreviewActivity activity;
}
