/*
 * RecyclerView holder with public web view and progress bar fields that the constructor leaves
 * null, so they must be set before use.
 */
package app.support2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class WebProgressHolder extends RecyclerView.ViewHolder {

    public WebView     webView;
    public ProgressBar progressBar;

    public WebProgressHolder(View convertView) {
        super(convertView);
    }
}
