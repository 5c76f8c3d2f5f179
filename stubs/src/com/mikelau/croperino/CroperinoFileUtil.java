// Stand-in for mikelau's Croperino image cropper (com.mikelau.croperino), which no served repository holds:
// the shared picture file, the storage permission check and the copy of a gallery pick.
package com.mikelau.croperino;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CroperinoFileUtil {
    /** The picture file shared by the camera, the gallery copy and the crop. */
    public static File mFileTemp;

    /** mFileTemp as a file: when it names a folder, the picture goes inside it under sImageName. */
    public static File getTempFile() {
        if (mFileTemp != null && mFileTemp.isDirectory()) {
            mFileTemp = new File(mFileTemp, CroperinoConfig.sImageName != null ? CroperinoConfig.sImageName : "croperino.jpg");
        }
        return mFileTemp;
    }

    /**
     * True when the pictures may be read and written; otherwise asks for the storage permissions
     * and returns false. From API 29 the picker and the app's own files need no permission.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29
                || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /** Copies the picture picked in the gallery (data.getData()) into the shared picture file. */
    public static File newGalleryFile(Intent data, Activity ctx) {
        File file = getTempFile();
        Uri uri = data != null ? data.getData() : null;
        if (uri == null || file == null) {
            return file;
        }
        try (InputStream in = ctx.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in != null) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
