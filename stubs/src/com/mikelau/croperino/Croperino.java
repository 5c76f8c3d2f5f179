// Stand-in for mikelau's Croperino image cropper (com.mikelau.croperino), which no served repository holds:
// picks through Android's camera and gallery intents and crops with android.graphics.Bitmap.
package com.mikelau.croperino;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Croperino {

    /** Opens the camera; the shot is written to the shared picture file (result REQUEST_TAKE_PHOTO). */
    public static void prepareCamera(Activity ctx) {
        File file = CroperinoFileUtil.getTempFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (file != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri(ctx, file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        start(ctx, intent, CroperinoConfig.REQUEST_TAKE_PHOTO);
    }

    /** Opens the gallery picker (result REQUEST_PICK_FILE, the picture in data.getData()). */
    public static void prepareGallery(Activity ctx) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(ctx, intent, CroperinoConfig.REQUEST_PICK_FILE);
    }

    /**
     * Crops the picture in file to its centred square, at most 1024 px a side, writes it back to
     * the file as JPEG and reports REQUEST_CROP_PHOTO with RESULT_OK (RESULT_CANCELED when the
     * picture can't be read) to ctx's onActivityResult.
     */
    public static void runCropImage(File file, Activity ctx) {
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
            ctx.createPendingResult(CroperinoConfig.REQUEST_CROP_PHOTO, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(ctx, result, null);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    private static Uri outputUri(Activity ctx, File file) {
        // A FileProvider named <package>.provider shares the file with the camera; without one the
        // plain file URI is used.
        try {
            return androidx.core.content.FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    private static void start(Activity ctx, Intent intent, int requestCode) {
        try {
            ctx.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
