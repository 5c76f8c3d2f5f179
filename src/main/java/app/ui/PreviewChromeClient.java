package app.ui;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Chrome client of the document preview: the viewer page's console messages go to the log, so a
 * document that fails inside the viewer can be told apart from one that failed to load.
 */
public final class PreviewChromeClient extends WebChromeClient {

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("PreviewActivity", "console: " + consoleMessage.message());
        return true;
    }
}
