/*
 * Volley JSON request bound to a BaseActivity. Its mode, fixed by the constructor used, decides
 * the call shape and how the reply is parsed. Mode 0 sends a GET with no body to the URL carried
 * in the params and parses the reply as a JSONArray. Mode 1 sends the params' JSONObject, if any,
 * as the body with a caller-chosen method and URL, parses the reply as a JSONObject, and wraps a
 * bare array under "RetArray". Both modes take their headers from BaseActivity.buildHeaders.
 */
package app.base;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;

import com.android.volley.toolbox.JsonRequest;

import com.android.volley.toolbox.HttpHeaderParser;

import kotlin.jvm.internal.Intrinsics;
import runtime.JsonRequestParams;

public final class JsonResponseRequest extends JsonRequest {
    /**
     * 0 for the array constructor and 1 for the object constructor; read by getHeaders and
     * parseNetworkResponse.
     */
    public final int mode;
    public final BaseActivity activity;

    public JsonResponseRequest(JsonRequestParams jsonRequestParams, BaseActivity baseActivity, ResultListener resultListener, ResultListener resultListener2) {
        // Method 0 is Volley's GET. Here params.value must be the URL string, and the request has
        // no body.
        super(0, (String) jsonRequestParams.value, null, resultListener, resultListener2);
        this.mode = 0;
        this.activity = baseActivity;
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                // getClass() throws if activity is null; otherwise the headers come from the
                // static builder.
                this.activity.getClass();
                return BaseActivity.buildHeaders();
            default:
                this.activity.getClass();
                return BaseActivity.buildHeaders();
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Map headers = networkResponse.headers;
        byte[] data = networkResponse.data;
        switch (this.mode) {
            case 0:
                try {
                    // The body is decoded with the charset named in the response headers; an
                    // unsupported encoding or invalid JSON becomes a ParseError.
                    return Response.success(new JSONArray(new String(data, HttpHeaderParser.parseCharset(headers))), HttpHeaderParser.parseCacheHeaders(networkResponse));
                } catch (UnsupportedEncodingException e9) {
                    return Response.error(new ParseError(e9));
                } catch (JSONException e10) {
                    return Response.error(new ParseError(e10));
                }
            default:
                try {
                    // Keeps the checked catch below valid
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    Intrinsics.checkNotNullExpressionValue(data, "data");
                    String strX = HttpHeaderParser.parseCharset(headers);
                    Intrinsics.checkNotNullExpressionValue(strX, "parseCharset(...)");
                    Charset charsetForName = Charset.forName(strX);
                    Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(...)");
                    return Response.success(new JSONObject(new String(data, charsetForName)), HttpHeaderParser.parseCacheHeaders(networkResponse));
                } catch (UnsupportedEncodingException e11) {
                    return Response.error(new ParseError(e11));
                } catch (JSONException e12) {
                    // Not an object: wrap a top-level array under "RetArray"
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        Intrinsics.checkNotNullExpressionValue(data, "data");
                        String strX2 = HttpHeaderParser.parseCharset(headers);
                        Intrinsics.checkNotNullExpressionValue(strX2, "parseCharset(...)");
                        Charset charsetForName2 = Charset.forName(strX2);
                        Intrinsics.checkNotNullExpressionValue(charsetForName2, "forName(...)");
                        // Example: a body of [1,2] fails as an object and reaches the listener as
                        // {"RetArray":[1,2]}.
                        JSONArray jSONArray = new JSONArray(new String(data, charsetForName2));
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("RetArray", jSONArray);
                        return Response.success(jSONObject, HttpHeaderParser.parseCacheHeaders(networkResponse));
                    } catch (UnsupportedEncodingException e13) {
                        return Response.error(new ParseError(e13));
                    } catch (JSONException e14) {
                        // If both parses fail, the error reported is the one from the first,
                        // object, attempt.
                        return Response.error(new ParseError(e12));
                    }
                }
        }
    }

    public JsonResponseRequest(int i9, JsonRequestParams jsonRequestParams, BaseActivity baseActivity, String str, VolleyCallback volleyCallback, VolleyCallback volleyCallback2) {
        // A null params value gives a request with no body; otherwise the JSONObject's string form
        // is sent.
        super(i9, str, jsonRequestParams.value == null ? null : ((JSONObject) jsonRequestParams.value).toString(), volleyCallback, volleyCallback2);
        this.mode = 1;
        this.activity = baseActivity;
    }
}
