/*
 * Click handler for ConfereArquivoActivity. Kind 0 uploads the file in each non-null slot with the
 * tus resumable upload client, and only acts when the activity is live, BaseActivity.authToken is
 * set and pickedUris is non-empty. It builds one TusClient shared by all files, switches on the
 * progress bar at each file's slot and starts each upload on its own thread through UploadTask and
 * DispatchTask. Kind 1 and every other kind give haptic feedback and send a back press through the
 * activity's dispatcher. Bars are matched to files by slot index, so pbArquivos needs an entry at
 * each filled slot position.
 */
package app.delivery;

import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import app.tasks.DispatchTask;
import br.com.dorveto.ligaonline.Activities.Entrega.ConfereArquivoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import io.tus.android.client.TusAndroidUpload;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusURLMemoryStore;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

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
                // A finishing activity or a missing auth token leaves the click with nothing but
                // the haptic feedback.
                if (!activity.isFinishing() && BaseActivity.authToken != null) {
                    Uri[] files = BaseActivity.pickedUris;
                    if (files != null && files.length != 0) {
                        BaseActivity.postOnUiThread(activity);
                        TusClient upload = new TusClient();
                        URL url;
                        try {
                            url = new URL("https://upload-server.example/files/");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                            // A bad creation URL prints the trace and abandons all uploads before
                            // any has started.
                            return;
                        }
                        upload.setUploadCreationURL(url);
                        TusURLMemoryStore formParams = new TusURLMemoryStore();
                        // Resuming uses an in-memory URL store, so resume data lasts only as long
                        // as this client object.
                        upload.enableResuming(formParams);
                        Uri[] selected = BaseActivity.pickedUris;
                        if (selected != null) {
                            int index = 0;
                            for (Uri uri : selected) {
                                // next is computed first so that index still names the current
                                // slot inside the body. index then advances for every slot, filled
                                // or empty; slots [uri, null, uri] upload with indexes 0 and 2.
                                int next = index + 1;
                                if (uri != null) {
                                    TusAndroidUpload fileUpload;
                                    try {
                                        fileUpload = new TusAndroidUpload(uri, activity);
                                    } catch (Exception e) {
                                        // A missing file ends the loop, so later files are not
                                        // uploaded, while uploads already started keep running.
                                        // Any other exception is rethrown unchecked.
                                        if (!(e instanceof FileNotFoundException)) {
                                            throw new RuntimeException(e);
                                        }
                                        e.printStackTrace();
                                        return;
                                    }
                                    HashMap extras = (HashMap) fileUpload.getMetadata();
                                    if (extras != null) {
                                        ContentResolver contentResolver = activity.getContentResolver();
                                        // The filetype metadata is the extension MimeTypeMap gives
                                        // for the resolver's MIME type, such as pdf for
                                        // application/pdf. ".data" is used when no extension is
                                        // known.
                                        String extensionFromMimeType = MimeTypeMap.getSingleton()
                                                .getExtensionFromMimeType(contentResolver.getType(uri));
                                        if (extensionFromMimeType == null) {
                                            extensionFromMimeType = ".data";
                                        }
                                        extras.put("filetype", extensionFromMimeType);
                                    }
                                    ProgressBar[] bars = activity.pbArquivos;
                                    bars[index].setVisibility(0);
                                    UploadTask uploadTask = new UploadTask(upload, fileUpload, activity, index);
                                    // Each file gets a new thread. DispatchTask with code 16 wraps
                                    // the UploadTask together with the activity.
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
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                view.performHapticFeedback(1);
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
