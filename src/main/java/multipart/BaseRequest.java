/*
 * Builds a multipart/form-data POST body: each text field from getParams() is written first, then
 * each file part from getByteData(), and the body ends with the closing boundary. Subclasses
 * supply the fields and files by overriding those two methods. The boundary is fixed once per
 * request and shared by the Content-Type header and the body. The reply is not parsed: the raw
 * NetworkResponse goes to the listener, with a cache entry built from its headers.
 */
package multipart;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import io.response.StreamPayload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data POST: the text fields come from getParams(), the files from
 * getByteData(); the reply is handed on as the raw NetworkResponse.
 */
public abstract class BaseRequest extends Request<NetworkResponse> {
    /**
     * Set at construction, so getBodyContentType and getBody always use the same boundary; the
     * server splits the parts by it.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public BaseRequest(String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    /** The file parts by field name; none by default. */
    public Map getByteData() throws AuthFailureError {
        // Null makes getBody skip the file loop, so the body holds only the text fields.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + this.boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map params = getParams();
            if (params != null) {
                for (Object key : params.keySet()) {
                    Object value = params.get(key);
                    // A null value leaves that field out entirely, rather than sending it empty.
                    if (value == null) {
                        continue;
                    }
                    // A text part is the boundary line, a disposition header, a blank line, then
                    // the value: key "id" with 7 gives "--b", "name=\"id\"", "", "7", each ended
                    // by CRLF.
                    write(out, "--" + this.boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + key + "\"\r\n\r\n");
                    write(out, value + "\r\n");
                }
            }
            Map data = getByteData();
            if (data != null) {
                for (Object key : data.keySet()) {
                    // Every value must be a non-null StreamPayload; part.name is read without a
                    // check.
                    StreamPayload part = (StreamPayload) data.get(key);
                    write(out, "--" + this.boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + part.name + "\"\r\n");
                    if (part.contentType != null) {
                        write(out, "Content-Type: " + part.contentType + "\r\n");
                    }
                    // The blank line ends the part's headers; the raw bytes follow it.
                    write(out, "\r\n");
                    InputStream in = part.stream;
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        // The payload's stream is consumed and closed here, so its bytes can go
                        // into a body only once.
                        in.close();
                    }
                    write(out, "\r\n");
                }
            }
            // The trailing "--" marks the end of the whole body.
            write(out, "--" + this.boundary + "--\r\n");
        } catch (IOException e) {
            // On an IOException the body written so far is still returned, without the closing
            // boundary.
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        this.listener.onResponse(response);
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // UTF-8 encoding, so non-ASCII names and values are sent as UTF-8 bytes.
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
