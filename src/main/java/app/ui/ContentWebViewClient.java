package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.support2.DocumentOpenRunnable;
import app.support2.LessonFragment;
import app.support2.VideoViewHolder;
import app.support2.WebViewHolder;
import app.base.SessionData;

import br.com.dorveto.ligaonline.Activities.BibliotecaActivity;
import br.com.dorveto.ligaonline.Activities.DetalheEventoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

/**
 * WebViewClient shared by several screens; the mode selects the screen.
 * Mode 0: DetalheEventoActivity, mode 1: LessonFragment, any other mode: PlayerHost.
 * After a page has loaded, its height is reported through the MyApp JavaScript bridge.
 */
public final class ContentWebViewClient extends WebViewClient {

    public final int mode;
    /* object holding the WebView that is resized after loading */
    public final Object target;
    /* screen that opens the clicked links */
    public final Object host;

    public ContentWebViewClient(Object target, int mode, Object host) {
        this.mode = mode;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0: ((WebView) target).loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)"); break;
            case 1: ((WebViewHolder) target).webView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)"); break;
            default: { WebView webView = ((VideoViewHolder) target).webView; if (webView != null) webView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)"); break; }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0: {
                // open the URL externally
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ((DetalheEventoActivity) host).startActivity(intent);
                return true;
            }

            case 1: {
                // BVirtual links open the library screen, previews are downloaded, anything else opens externally
                LessonFragment f = (LessonFragment) host;
                if (kotlin.text.StringsKt.contains(url, "bvirtual.com.br", false)) {
                    SessionData s = f.sharedState;
                    s.status = url;
                    Intent intent = new Intent(f.activity, BibliotecaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    Context ctx = f.activity;
                    if (ctx != null) ctx.startActivity(intent);
                    Activity ac = f.activity;
                    if (ac != null) ac.overridePendingTransition(2130772019, 2130772021);
                } else if (kotlin.text.StringsKt.contains(url, "preview=true", false)) {
                    BaseActivity acb = f.activity;
                    if (acb != null) BaseActivity.postOnUiThread(acb);
                    new Thread(new DocumentOpenRunnable(url, f, 0)).start();
                } else {
                    f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            default: {
                // open the URL externally
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ((Context) host).startActivity(intent);
                return true;
            }
        }
    }
}
