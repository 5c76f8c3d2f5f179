/*
 * WebViewClient whose behaviour is chosen by kind for a LessonDetailFragment host. Kind 0 hides
 * the host's video web view while a page loads and shows it when loading ends. Any other kind runs
 * a resize script on the host's text web view when a page finishes. Kind 1 opens every clicked
 * link in an external VIEW intent.
 */
package app.support2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPageClient extends WebViewClient {
   public final LessonDetailFragment host;
   /**
    * Only 0 and 1 have dedicated cases; any other value takes the default branches.
    */
   public final int kind;

   public WebPageClient(LessonDetailFragment host, int kind) {
      super();
      this.kind = kind;
      this.host = host;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      switch (kind) {
         case 0: {
            super.onPageFinished(view, url);
            // Acts on the host's video web view, not on the view argument.
            this.host.getVideoWebView().setVisibility(View.VISIBLE);
            return;
         }
         default: {
            // Passes the page body height to MyApp.resize in the text web view before the base
            // callback runs.
            this.host.getTextWebView().loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
            super.onPageFinished(view, url);
         }
      }
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      switch (kind) {
         case 0: {
            super.onPageStarted(view, url, favicon);
            this.host.getVideoWebView().setVisibility(View.INVISIBLE);
            return;
         }
         default: {
            super.onPageStarted(view, url, favicon);
         }
      }
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      switch (kind) {
         case 1: {
            // Returning true stops this WebView from loading the URL, because the Intent opens it
            // elsewhere.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            this.host.startActivity(intent);
            return true;
         }
         default: {
            return super.shouldOverrideUrlLoading(view, url);
         }
      }
   }
}
