/*
 * Multipart upload of in-memory JPEG bytes as part "foto", with a bearer token header when one is
 * stored.
 */
package app.base;

import android.net.Uri;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import multipart.BaseRequest;
import io.response.StreamPayload;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class PhotoUploadRequest extends BaseRequest {
    public final byte[] photoBytes;

    public PhotoUploadRequest(String str, byte[] bArr, ResultListener resultListener, ResultListener resultListener2) {
        super(str, resultListener, resultListener2);
        this.photoBytes = bArr;
    }

    @Override
    public final Map getHeaders() {
        HashMap map = new HashMap();
        Uri[] uriArr = BaseActivity.pickedUris;
        String str = BaseActivity.authToken;
        if (str != null) {
            map.put("Authorization", "Bearer " + str);
        }
        return map;
    }

    @Override
    public final HashMap getByteData() {
        HashMap map = new HashMap();
        Random random = new Random();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(this.photoBytes);
        // Each call wraps the same bytes in a new stream and names the file "foto" plus a random
        // int, which may be negative, e.g. "foto-42.jpg". The MIME type is always image/jpeg.
        map.put("foto", new StreamPayload("foto" + random.nextInt() + ".jpg", inputStream, "image/jpeg"));
        return map;
    }
}
