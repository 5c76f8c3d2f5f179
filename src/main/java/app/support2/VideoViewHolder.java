/*
 * View holder for a video row. It passes its view, adapter and sequence char to ToggleViewHolder
 * and leaves its six view fields unset, so they stay null until assigned.
 */
package app.support2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.ToggleViewHolder;
import app.ui.MultiTypeAdapter2;

public final class VideoViewHolder extends ToggleViewHolder {
    public WebView videoView;
    public WebView webView;
    public TextView subtitleView;
    public View container;
    public ProgressBar progressBar;
    public View placeholder;

    public VideoViewHolder(View itemView, MultiTypeAdapter2 adapter, char seq) {
        super(itemView, adapter, seq);
    }
}
