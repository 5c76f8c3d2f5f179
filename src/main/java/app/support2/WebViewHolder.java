/*
 * Row holder that finds its title and web view, enables JavaScript and attaches chrome, page and
 * download handlers tied to the given lesson.
 */
package app.support2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.ContentWebViewClient;
import br.com.dorveto.ligaonline.R;
import androidx.recyclerview.widget.RecyclerView;

public final class WebViewHolder extends RecyclerView.ViewHolder {

    public final WebView  webView;

    public final TextView tvTitle;
    /**
     * loadedHtml starts null and is not set in this class.
     */
    public String         loadedHtml;

    public WebViewHolder(LessonFragment lesson, View convertView) {
        super(convertView);

        tvTitle         = convertView.findViewById(R.id.tvTitle);

        webView         = convertView.findViewById(R.id.webView);

        webView.setWebChromeClient(new FullscreenChromeClient(lesson, 0));

        webView.getSettings().setJavaScriptEnabled(true);

        // The page client gets this holder as well as the lesson and mode 1.
        webView.setWebViewClient(new ContentWebViewClient(this, 1, lesson));

        webView.setHorizontalScrollBarEnabled(false);

        webView.setDownloadListener(new DownloadPermissionListener(lesson, 0));
    }
}
