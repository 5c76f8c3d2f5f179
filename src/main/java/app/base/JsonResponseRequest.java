package app.base;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import results.Response;

import network.NetworkResponse;
import network.ParseError;

import requests.GenericJsonRequest;

import http.DateUtils;

import runtime.Intrinsics;
import runtime.JsonRequestParams;

/**
 * GET or body request with two parse modes. Mode 0 returns the response as a JSONArray. Mode 1
 * returns a JSONObject and wraps an array body in one.
 */
public final class JsonResponseRequest extends GenericJsonRequest {
    public final int mode;
    public final BaseActivity activity;

    public JsonResponseRequest(JsonRequestParams jsonRequestParams, BaseActivity baseActivity, ResultListener resultListener, ResultListener resultListener2) {
        super(0, (String) jsonRequestParams.value, null, resultListener, resultListener2);
        this.mode = 0;
        this.activity = baseActivity;
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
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
                    // The charset comes from the response headers.
                    return new Response(new JSONArray(new String(data, DateUtils.parseCharset(headers))), DateUtils.parseCacheHeaders(networkResponse));
                } catch (UnsupportedEncodingException e9) {
                    return new Response(new ParseError(e9));
                } catch (JSONException e10) {
                    return new Response(new ParseError(e10));
                }
            default:
                try {
                    // Keeps the checked catch below valid
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    Intrinsics.checkNotNullExpressionValue(data, "data");
                    String strX = DateUtils.parseCharset(headers);
                    Intrinsics.checkNotNullExpressionValue(strX, "parseCharset(...)");
                    Charset charsetForName = Charset.forName(strX);
                    Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(...)");
                    return new Response(new JSONObject(new String(data, charsetForName)), DateUtils.parseCacheHeaders(networkResponse));
                } catch (UnsupportedEncodingException e11) {
                    return new Response(new ParseError(e11));
                } catch (JSONException e12) {
                    // Not an object: wrap a top-level array under "RetArray"
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        Intrinsics.checkNotNullExpressionValue(data, "data");
                        String strX2 = DateUtils.parseCharset(headers);
                        Intrinsics.checkNotNullExpressionValue(strX2, "parseCharset(...)");
                        Charset charsetForName2 = Charset.forName(strX2);
                        Intrinsics.checkNotNullExpressionValue(charsetForName2, "forName(...)");
                        JSONArray jSONArray = new JSONArray(new String(data, charsetForName2));
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("RetArray", jSONArray);
                        return new Response(jSONObject, DateUtils.parseCacheHeaders(networkResponse));
                    } catch (UnsupportedEncodingException e13) {
                        return new Response(new ParseError(e13));
                    } catch (JSONException e14) {
                        // If both parses fail, the first (object) JSONException is reported, not
                        // the array one.
                        return new Response(new ParseError(e12));
                    }
                }
        }
    }

    public JsonResponseRequest(int i9, JsonRequestParams jsonRequestParams, BaseActivity baseActivity, String str, VolleyCallback volleyCallback, VolleyCallback volleyCallback2) {
        // A null body object is sent as a null body string.
        super(i9, str, jsonRequestParams.value == null ? null : ((JSONObject) jsonRequestParams.value).toString(), volleyCallback, volleyCallback2);
        this.mode = 1;
        this.activity = baseActivity;
    }
}
