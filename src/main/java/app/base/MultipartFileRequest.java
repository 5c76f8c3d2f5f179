/*
 * Multipart upload of one file chosen by content Uri, plus the caller's form fields, sent with a
 * bearer token when one is stored. The file travels as part "arquivo", with its name and MIME type
 * taken from the activity's helpers for that Uri.
 */
package app.base;

import android.net.Uri;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import multipart.BaseRequest;
import io.response.StreamPayload;

public final class MultipartFileRequest extends BaseRequest {
    public final BaseActivity activity;
    public final Uri fileUri;
    public final HashMap params;

    public MultipartFileRequest(String str, HashMap hashMap, BaseActivity baseActivity, Uri uri, ResultListener resultListener, ResultListener resultListener2) {
        super(str, resultListener, resultListener2);
        this.params = hashMap;
        this.activity = baseActivity;
        this.fileUri = uri;
    }

    @Override
    public final HashMap getByteData() {
        HashMap map = new HashMap();
        BaseActivity baseActivity = this.activity;
        Uri uri = this.fileUri;
        String mimeType = baseActivity.getMimeType(uri);
        InputStream inputStream;
        try {
            // If the Uri cannot be opened, the stack trace is printed and the part is still added
            // with a null stream.
            inputStream = baseActivity.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e9) {
            e9.printStackTrace();
            inputStream = null;
        }
        map.put("arquivo", new StreamPayload(baseActivity.getFileName(uri), inputStream, mimeType));
        return map;
    }

    @Override
    public final Map getHeaders() {
        HashMap map = new HashMap();
        Uri[] uriArr = BaseActivity.pickedUris;
        String str = BaseActivity.authToken;
        // With no stored token, the request goes out without an Authorization header.
        if (str != null) {
            map.put("Authorization", "Bearer " + str);
        }
        return map;
    }

    @Override
    public final Map getParams() {
        // Returns the map instance given to the constructor, so changes the caller makes to it
        // later appear in the sent fields.
        return this.params;
    }
}
