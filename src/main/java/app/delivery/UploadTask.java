package app.delivery;

import br.com.dorveto.ligaonline.Activities.Entrega.ConfereArquivoActivity;

import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusExecutor;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.IOException;

/**
 * tus upload of one picked file (slot index of ConfereArquivoActivity). DispatchTask 16 runs it on
 * its own thread and retries upload() after each of retryDelays (ms) on a 5xx/423 reply or an I/O
 * failure. Each finished upload adds its upload URL to the activity's list; the last one to finish
 * posts the list to the server (ConfereResultRunnable).
 */
public final class UploadTask extends TusExecutor {
    public final TusClient client;
    public final TusUpload upload;
    public final ConfereArquivoActivity activity;
    public final int index;
    public final int[] retryDelays;

    public UploadTask(TusClient client, TusUpload upload, ConfereArquivoActivity activity, int index) {
        this.client = client;
        this.upload = upload;
        this.activity = activity;
        this.index = index;
        this.retryDelays = getDelays();
    }

    @Override
    protected final void makeAttempt() throws ProtocolException, IOException {
        upload();
    }

    /**
     * One try: creates the upload (or resumes it from the stored URL), sends it chunk by chunk with
     * the progress bar of its slot following along, then records the upload URL.
     */
    public final void upload() throws ProtocolException, IOException {
        ConfereArquivoActivity activity = this.activity;
        TusUploader uploader = client.resumeOrCreateUpload(upload);
        long total = upload.getSize();
        do {
            // The percentage of bytes already on the server, 0 to 100.
            double progress = total > 0 ? (double) uploader.getOffset() / (double) total * 100.0 : 0.0;
            activity.runOnUiThread(new ProgressUpdateRunnable(activity, index, progress));
        } while (uploader.uploadChunk() > -1);
        uploader.finish();
        activity.runOnUiThread(new ProgressUpdateRunnable(activity, index, 100.0));
        boolean allSent;
        synchronized (activity.arquivosSelecionados) {
            activity.arquivosSelecionados.add(uploader.getUploadURL().toString());
            // enviados holds the number of picked files, so the last upload to finish sends the list.
            allSent = activity.arquivosSelecionados.size() >= activity.enviados;
        }
        if (allSent) {
            activity.runOnUiThread(new ConfereResultRunnable(activity, 2));
        }
    }
}
