package app.delivery;

import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import app.tasks.DispatchTask;
import br.com.dorveto.ligaonline.Activities.Entrega.ConfereArquivoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.bumptech.glide.manager.p_2;

import common.FileUpload;
import http.FormParams;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * kind 0 starts the uploads; the other kinds run the same back action.
 */
public final class ConfereClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfereArquivoActivity activity;

    public ConfereClickListener(ConfereArquivoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConfereArquivoActivity activity = this.activity;

        switch (kind) {
            case 0: {
                view.performHapticFeedback(1);
                // Nothing happens while finishing or without a session, not even the progress
                // indicator.
                if (!activity.isFinishing() && BaseActivity.state.session != null) {
                    Uri[] files = BaseActivity.selectedFiles;
                    if (files != null && files.length != 0) {
                        BaseActivity.showProgress(activity);
                        p_2 upload = new p_2(1);
                        URL url;
                        try {
                            url = new URL("https://upload-server.example/files/");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                            return;
                        }
                        upload.u = url;
                        FormParams formParams = new FormParams();
                        formParams.fields = new HashMap<>();
                        upload.t = true;
                        upload.v = formParams;
                        // The array is read again here, so a null slot is skipped but keeps its
                        // position.
                        Uri[] selected = BaseActivity.selectedFiles;
                        if (selected != null) {
                            int index = 0;
                            for (Uri uri : selected) {
                                // index counts every slot, null ones too, so it matches the
                                // progress bar and slot numbering.
                                int next = index + 1;
                                if (uri != null) {
                                    FileUpload fileUpload;
                                    try {
                                        fileUpload = new FileUpload(activity, uri);
                                    } catch (Exception e) {
                                        // Only a missing file ends the loop; any other exception
                                        // is rethrown. Uploads already started keep running and
                                        // the progress stays shown.
                                        if (!(e instanceof FileNotFoundException)) {
                                            throw e;
                                        }
                                        e.printStackTrace();
                                        return;
                                    }
                                    HashMap extras = (HashMap) fileUpload.extras;
                                    if (extras != null) {
                                        ContentResolver contentResolver = activity.getContentResolver();
                                        String extensionFromMimeType = MimeTypeMap.getSingleton()
                                                .getExtensionFromMimeType(contentResolver.getType(uri));
                                        if (extensionFromMimeType == null) {
                                            // No known extension for the MIME type gives ".data".
                                            extensionFromMimeType = ".data";
                                        }
                                        extras.put("filetype", extensionFromMimeType);
                                    }
                                    ProgressBar[] bars = activity.pbArquivo;
                                    bars[index].setVisibility(0);
                                    UploadTask uploadTask = new UploadTask(upload, fileUpload, activity, index);
                                    // One thread per selected file, each given its slot index.
                                    new Thread(new DispatchTask(uploadTask, 16, activity)).start();
                                }
                                index = next;
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                view.performHapticFeedback(1);
                activity.i().c();
                return;
            default:
                view.performHapticFeedback(1);
                activity.i().c();
                return;
        }
    }
}
