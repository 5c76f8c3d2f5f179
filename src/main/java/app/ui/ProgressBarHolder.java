/*
 * Hides a progress bar once a Glide image request ends, whether it succeeds or fails, by being
 * registered as that request's listener.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressBarHolder implements RequestListener<Drawable> {
    /**
     * The bar hidden by both callbacks; setting GONE again when it is already gone has no further
     * effect.
     */
    public final ProgressBar progressBar;

    public ProgressBarHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // The bar is hidden once the image loads or fails; Glide still sets the image or the error.
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(8);
        return false;
    }
}
