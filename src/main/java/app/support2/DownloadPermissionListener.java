/*
 * Serves as the WebView download listener for four fragment types, with kind choosing the type.
 * Every branch runs the same check: it reads the fragment's activity, tests WRITE_EXTERNAL_STORAGE
 * and logs the outcome under the fragment's logTag. It then either passes the URL to
 * DateUtils.startDownload or requests the permission with request code 1. The user agent, content
 * disposition, MIME type and length are never read, and this listener does not itself start the
 * download again after the request.
 */
package app.support2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import app.base.BaseFragment;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import androidx.core.app.ActivityCompat;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadPermissionListener implements DownloadListener {
    public final int kind;
    public final BaseFragment host;

    public DownloadPermissionListener(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        BaseFragment host = this.host;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException when kind and host disagree, so kind 0 must
                // be paired with a LessonFragment, kind 1 with a PhaseListFragment and kind 2 with
                // a ProjectFragment.
                LessonFragment browserFragment = (LessonFragment) host;
                Context context = browserFragment.activity;
                String logTag = browserFragment.logTag;
                // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held.
                // A null activity counts as not granted, so the request path runs instead.
                boolean granted = context != null && context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                if (granted) {
                    Log.v(logTag, "Permission is granted");
                    Uri[] pickedUris = BaseActivity.pickedUris;
                    DateUtils.startDownload(url);
                    return;
                } else {
                    Log.v(logTag, "Permission is revoked");
                    // requireActivity throws IllegalStateException if the fragment is detached.
                    // Request code 1 is what identifies this request when the permission result
                    // comes back to the activity.
                    ActivityCompat.requestPermissions(browserFragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
            }
            case 1: {
                // Unlike kind 0 and the default branch, a null activity here fails at once in
                // Intrinsics.checkNotNull with a NullPointerException instead of counting as
                // denied. The permission request also goes through the stored activity rather than
                // requireActivity().
                PhaseListFragment playerHost = (PhaseListFragment) host;
                Context context = playerHost.activity;
                Intrinsics.checkNotNull(context);
                boolean granted = context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                String logTag = playerHost.logTag;
                if (granted) {
                    Log.v(logTag, "Permission is granted");
                    Uri[] pickedUris = BaseActivity.pickedUris;
                    DateUtils.startDownload(url);
                    return;
                } else {
                    Log.v(logTag, "Permission is revoked");
                    BaseActivity baseActivity = playerHost.activity;
                    Intrinsics.checkNotNull(baseActivity);
                    ActivityCompat.requestPermissions(baseActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
            }
            case 2: {
                ProjectFragment contentFragment = (ProjectFragment) host;
                Context context = contentFragment.activity;
                Intrinsics.checkNotNull(context);
                boolean granted = context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                String logTag = contentFragment.logTag;
                if (granted) {
                    Log.v(logTag, "Permission is granted");
                    Uri[] pickedUris = BaseActivity.pickedUris;
                    DateUtils.startDownload(url);
                    return;
                } else {
                    Log.v(logTag, "Permission is revoked");
                    BaseActivity baseActivity = contentFragment.activity;
                    Intrinsics.checkNotNull(baseActivity);
                    ActivityCompat.requestPermissions(baseActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
            }
            // Any kind other than 0, 1 or 2 is treated as a LessonDetailFragment.
            default: {
                LessonDetailFragment detailFragment = (LessonDetailFragment) host;
                Context context = detailFragment.activity;
                String logTag = detailFragment.logTag;
                boolean granted = context != null && context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                if (granted) {
                    Log.v(logTag, "Permission is granted");
                    Uri[] pickedUris = BaseActivity.pickedUris;
                    DateUtils.startDownload(url);
                    return;
                } else {
                    Log.v(logTag, "Permission is revoked");
                    ActivityCompat.requestPermissions(detailFragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
            }
        }
    }
}
