// Stand-in for the croperino image cropper (com.mikelau:croperino), which Maven Central does not
// serve: the camera and gallery pickers, through Android's own intents, and the crop, through
// android.graphics.Bitmap. The result comes back to the activity's onActivityResult with request
// code 1 (camera, written to tempFile), 2 (gallery) or 3 (crop, written back to its file).
package com.mikelau.croperino;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Croperino {
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_PICK_FILE = 2;
    public static final int REQUEST_CROP_PHOTO = 3;

    private Croperino() {
    }

    /** The file the camera writes the picture to: the shared picture file once one is set up. */
    public static File tempFile(Activity activity) {
        File shared = CroperinoFileUtil.getTempFile();
        return shared != null ? shared : new File(activity.getCacheDir(), "croperino_temp.jpg");
    }

    public static void prepareCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile(activity)));
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public static void prepareGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * Crops the picture in file to its centred square, at most 1024 px a side, writes it back to
     * the file as JPEG and reports REQUEST_CROP_PHOTO with RESULT_OK (RESULT_CANCELED when the
     * picture can't be read) to the activity's onActivityResult.
     */
    public static void runCropImage(File file, Activity activity) {
        if (file.isDirectory()) {
            file = CroperinoFileUtil.getTempFile();
        }
        int result = Activity.RESULT_CANCELED;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1024) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(file.getPath(), options);
        if (source != null) {
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            if (side > 1024) {
                square = Bitmap.createScaledBitmap(square, 1024, 1024, true);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.JPEG, 100, out);
                result = Activity.RESULT_OK;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            activity.createPendingResult(REQUEST_CROP_PHOTO, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(activity, result, null);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
