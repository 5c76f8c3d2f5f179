/*
 * Sets one upload progress bar in ConfereArquivoActivity, where index is the file slot. progress
 * is cut to an int, so 37.9 shows as 37. It touches a view, so it belongs on the UI thread.
 */
package app.delivery;

import android.widget.ProgressBar;

import br.com.dorveto.ligaonline.Activities.Entrega.ConfereArquivoActivity;

public final class ProgressUpdateRunnable implements Runnable {
    public final ConfereArquivoActivity activity;
    public final int index;
    public final double progress;

    public ProgressUpdateRunnable(ConfereArquivoActivity activity, int index, double progress) {
        this.activity = activity;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ProgressBar[] bars = activity.pbArquivos;
        bars[index].setProgress((int) progress);
    }
}
