package callbacks;

import android.util.Log;

import br.com.dorveto.ligaonline.Activities.AtividadeLtiActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Receives the reply to the LTI launch form that AtividadeLtiActivity posts to the school's
 * launcher, and swaps it into the activity's WebView on the main thread, with the launcher's URL
 * as base so the page's relative links and cookies keep working.
 */
public final class ViewSwapListener implements Callback {
    public final AtividadeLtiActivity activity;

    public ViewSwapListener(AtividadeLtiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("AtividadeLtiActivity", "Error posting the LTI launch: " + e.getMessage(), e);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        final String html = body != null ? body.string() : "";
        final String baseUrl = response.request().url().toString();
        response.close();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    activity.getMainWebView().loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                }
            }
        });
    }
}
