package app.ui;

import android.widget.ProgressBar;

/**
 * Keeps a reference to a ProgressBar.
 */
public final class ProgressBarHolder {
    public final ProgressBar progressBar;

    public ProgressBarHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
