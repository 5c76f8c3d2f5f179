// Stand-in for tus-android-client's io.tus.android.client.TusAndroidUpload (not served on Maven
// Central): a TusUpload read from a content Uri, with the "filename" metadata set.
package io.tus.android.client;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import io.tus.java.client.TusUpload;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a tus upload from a content Uri: name and size come from the resolver's query, falling
 * back to the last path segment and the descriptor's size, then stream, Uri-plus-size fingerprint
 * and filename metadata follow.
 */
public class TusAndroidUpload extends TusUpload {
    public TusAndroidUpload(Uri uri, Context context) throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        long size = -1;
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex >= 0 && cursor.getString(nameIndex) != null) {
                        name = cursor.getString(nameIndex);
                    }
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                        size = cursor.getLong(sizeIndex);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        if (size < 0) {
            ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r");
            if (fd == null) {
                throw new FileNotFoundException(uri.toString());
            }
            size = fd.getStatSize();
            try {
                fd.close();
            } catch (IOException ignored) {
            }
        }
        setSize(size);
        setInputStream(resolver.openInputStream(uri));
        setFingerprint(uri.toString() + "-" + size);
        Map<String, String> metadata = new HashMap<>();
        metadata.put("filename", name);
        setMetadata(metadata);
    }
}
