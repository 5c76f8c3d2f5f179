/*
 * Hands a file URI the user picked to a chat fragment hosted by a ProjetoActivity. The mode field
 * picks the fragment: 0 looks up the one tagged "IterChatFragment", and any other value looks up
 * "FaleProfChatFragment". Each branch does nothing if the activity is finishing or the fragment is
 * absent or not visible. Otherwise it stores the URI on the fragment, changes the image on its
 * add/remove button, and resolves a path through DateUtils.getPath. When no path comes back, it
 * falls back to the activity's getFileName, and the result is only logged.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import app.support2.ChatFragment;
import app.support2.SupportChatFragment;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.net.URISyntaxException;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AttachFileRunnable implements Runnable {

    /**
     * Only 0 selects the IterChatFragment branch; every other value, negatives included, falls to
     * the default branch.
     */
    public final int mode;
    public final ProjetoActivity activity;
    public final Uri uri;

    @Override
    public final void run() {
        Uri uri = this.uri;
        ProjetoActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                if (!activity.isFinishing()) {
                    // The cast assumes any fragment under this tag is a ChatFragment.
                    // findFragmentByTag returns null when none is attached, and the next check
                    // turns that case into a no-op.
                    ChatFragment chatFragment = (ChatFragment) activity.getSupportFragmentManager().findFragmentByTag("IterChatFragment");
                    if (chatFragment != null && chatFragment.isVisible()) {
                        chatFragment.fileUri = uri;
                        ImageView imageView = chatFragment.fileAddRemoveButton;
                        // A null button means the fragment's view fields were never set.
                        // Intrinsics throws UninitializedPropertyAccessException naming the
                        // property, so the throw after it is never reached.
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btFileAddRemove");
                            throw null;
                        }
                        imageView.setImageResource(2131755053);
                        String filePath = null;

                        try {
                            // getPath may throw URISyntaxException
                            if (false) {
                                throw (URISyntaxException) null;
                            }
                            Uri[] uriArr = BaseActivity.pickedUris;
                            // requireActivity throws IllegalStateException if the fragment is not
                            // attached to an activity.
                            filePath = DateUtils.getPath(chatFragment.requireActivity(), uri);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                        // A null path, whether from getPath or from the caught exception, falls
                        // back to the display name. checkNotNull throws if the fragment's activity
                        // reference is null, whereas the default branch tolerates that case.
                        if (filePath == null) {
                            BaseActivity baseActivity = chatFragment.activity;
                            Intrinsics.checkNotNull(baseActivity);
                            filePath = baseActivity.getFileName(uri);
                        }

                        // If getFileName also returns null, concat throws NullPointerException
                        // here. The other branch builds its message with + instead.
                        String logMessage = "File Path: ".concat(filePath);
                        Log.d(chatFragment.logTag, logMessage);
                    }
                }
                break;
            default:
                if (!activity.isFinishing()) {
                    SupportChatFragment chatFragment = (SupportChatFragment) activity.getSupportFragmentManager().findFragmentByTag("FaleProfChatFragment");
                    if (chatFragment != null && chatFragment.isVisible()) {
                        // The same sequence as mode 0, but it acts on SupportChatFragment's own
                        // fields and button.
                        chatFragment.attachmentUri = uri;
                        ImageView imageView = chatFragment.btAddRemove;
                        String fileName = null;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btAddRemove");
                            throw null;
                        }
                        imageView.setImageResource(2131755053);
                        try {
                            // getPath may throw URISyntaxException
                            if (false) {
                                throw (URISyntaxException) null;
                            }
                            Uri[] uriArr = BaseActivity.pickedUris;
                            fileName = DateUtils.getPath(chatFragment.requireActivity(), uri);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                        if (fileName == null) {
                            BaseActivity baseActivity = chatFragment.activity;
                            // A null activity leaves fileName null, so the log line reads "File
                            // Path: null" instead of failing.
                            fileName = baseActivity != null ? baseActivity.getFileName(uri) : null;
                        }
                        Log.d(chatFragment.logTag, "File Path: " + fileName);
                    }
                }
        }
    }


    /**
     * Only stores the activity, the URI and the branch selector; nothing happens until run() is
     * invoked.
     */
    public AttachFileRunnable(ProjetoActivity activity, Uri uri, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.uri = uri;
    }

}
