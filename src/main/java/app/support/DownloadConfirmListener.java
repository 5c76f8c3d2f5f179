package app.support;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;

import app.support2.ForumMessage;
import app.support2.SupportMessage;

/**
 * Positive button of the "download this file?" dialogs (ButtonClick 4, 10 and 16): mode says
 * which message type carries the attachment (0 a ticket message, 1 a support chat message, 3 a
 * forum message) and owner is the screen that asked, an activity or a fragment. The file is
 * handed to DownloadManager and saved in the app's Downloads folder under its own name.
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final Object attachment;
    public final int mode;
    public final Object owner;

    public DownloadConfirmListener(Object attachment, int mode, Object owner) {
        this.attachment = attachment;
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url;
        String fileName;
        switch (this.mode) {
            case 0:
                url = ((AtendimentoMessage) this.attachment).linkUrl;
                fileName = ((AtendimentoMessage) this.attachment).fileName;
                break;
            case 1:
                url = ((SupportMessage) this.attachment).fileUrl;
                fileName = ((SupportMessage) this.attachment).fileName;
                break;
            default:
                url = ((ForumMessage) this.attachment).mediaUrl;
                fileName = ((ForumMessage) this.attachment).mediaName;
                break;
        }
        if (url == null || url.length() == 0) {
            return;
        }
        Context context = this.owner instanceof Context ? (Context) this.owner : ((Fragment) this.owner).requireContext();
        Uri uri = Uri.parse(url);
        if (fileName == null || fileName.length() == 0) {
            fileName = uri.getLastPathSegment();
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The session cookies the WebView holds for this URL go with the download.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        dialog.dismiss();
    }
}
