package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * GET of a certificate file at an absolute URL, on any host. The reply body is handed over as raw
 * bytes, unparsed.
 */
public final class CertificateRequest extends Request<byte[]> {
    public final Response.Listener<byte[]> listener;

    public CertificateRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected final Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected final void deliverResponse(byte[] data) {
        this.listener.onResponse(data);
    }
}
