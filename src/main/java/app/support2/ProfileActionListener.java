/*
 * Handles the profile photo screen's buttons, chosen by action code: 0 closes the screen, 1 picks
 * from the gallery, 2 takes a camera photo and any other code uploads the stored image bytes.
 * Codes 1 and 2 first record themselves as the host activity's pending permission action, then
 * open the picker only when the permission checks pass. The upload builds the change-photo URL for
 * the current user and adds a request with two callbacks to the activity's request queue.
 */
package app.support2;

import android.view.View;

import app.base.PhotoUploadRequest;
import base.ServiceCallback;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import com.mikelau.croperino.Croperino;
import com.mikelau.croperino.CroperinoFileUtil;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

public final class ProfileActionListener implements View.OnClickListener {
    public final int action;
    public final ProfilePhotoFragment fragment;

    public ProfileActionListener(ProfilePhotoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Close this screen with a slide transition
                Fragment current = this.fragment;
                FragmentManager fragmentManager = current.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                current.setEnterTransition(new Slide(48));
                current.setExitTransition(new Slide(80));
                transaction.remove(current);
                transaction.commit();
                break;
            }
            case 1: {
                ProfilePhotoFragment fragment = this.fragment;
                // projectActivity is used when it is set; otherwise the host is cast to
                // BaseActivity, which throws ClassCastException if the host is another type.
                BaseActivity activity = fragment.projectActivity;
                if (activity != null) {
                    // The stored code matches this button's action code and is set before the
                    // permission check, whichever way that check goes.
                    activity.pendingPermissionAction = 1;
                } else {
                    ((BaseActivity) fragment.requireActivity()).pendingPermissionAction = 1;
                }
                // The gallery opens only when verifyStoragePermissions reports the required permission for the host.
                if (CroperinoFileUtil.verifyStoragePermissions(fragment.getActivity())) {
                    Croperino.prepareGallery(fragment.requireActivity());
                }
                break;
            }
            case 2: {
                ProfilePhotoFragment fragment = this.fragment;
                BaseActivity activity = fragment.projectActivity;
                if (activity != null) {
                    activity.pendingPermissionAction = 2;
                } else {
                    ((BaseActivity) fragment.requireActivity()).pendingPermissionAction = 2;
                }
                if (CroperinoFileUtil.verifyStoragePermissions(fragment.getActivity())) {
                    // The camera only opens once its permission is granted
                    FragmentActivity host = fragment.getActivity();
                    Boolean granted;
                    // A result other than 0, PackageManager.PERMISSION_GRANTED, starts an
                    // asynchronous request with request code 2 and skips the camera for this
                    // click.
                    if (ContextCompat.checkSelfPermission(host, "android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(host, new String[]{"android.permission.CAMERA"}, 2);
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                    // When the permission is already held, the camera opens straight away.
                    if (granted) {
                        Croperino.prepareCamera(fragment.getActivity());
                    }
                }
                break;
            }
            default: {
                // The upload reads the fragment's activity field, not projectActivity, and with no
                // activity the click does nothing.
                BaseActivity activity = this.fragment.activity;
                if (activity != null) {
                    byte[] imageBytes = activity.imageBytes;
                    if (imageBytes == null) {
                        // With no image bytes, a message from string resources is shown and
                        // nothing is sent.
                        activity.showMessageFromResources(2131951946, 2131951939);
                    } else {
                        BaseActivity.postOnUiThread(activity);
                        StringBuilder sb = new StringBuilder();
                        // Example: a userId of 42 gives studentBaseUrl + "usuario/42/changephoto".
                        sb.append(activity.studentBaseUrl);
                        sb.append("usuario");
                        sb.append("/");
                        sb.append(BaseActivity.appState.userId);
                        sb.append("/changephoto");
                        String url = sb.toString();
                        // Both callbacks share the activity and the URL and differ only by code, 4
                        // and 5; they are passed to the request in that order.
                        ServiceCallback successCallback = new ServiceCallback(activity, url, 4);
                        ServiceCallback errorCallback = new ServiceCallback(activity, url, 5);
                        PhotoUploadRequest photoUploadRequest = new PhotoUploadRequest(url, imageBytes, successCallback, errorCallback);
                        activity.getRequestQueue().add(photoUploadRequest);
                    }
                }
                break;
            }
        }
    }
}
