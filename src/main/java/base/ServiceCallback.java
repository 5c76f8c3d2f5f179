package base;

import app.base.ResultListener;
import app.base.VolleyCallback;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley listener of the BaseActivity requests that are not plain JSON posts. The code tells the
 * request and the role: 0/1 a GET answered with an array (sendRequestWithBase), 2/3 a file upload,
 * 4/5 a photo upload, 6/7 a GET answered with an object (sendRequest); even codes get the reply,
 * odd codes the error.
 */
public final class ServiceCallback implements ResultListener {
    public final BaseActivity activity;
    public final String url;
    public final int code;

    public ServiceCallback(BaseActivity activity, String url, int code) {
        this.activity = activity;
        this.url = url;
        this.code = code;
    }

    /** The Volley method of the request: the uploads are posts, the rest gets. */
    public final int method() {
        return this.code >= 2 && this.code <= 5 ? 1 : 0;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = null;
        try {
            if (response instanceof JSONObject) {
                json = (JSONObject) response;
            } else if (response instanceof JSONArray) {
                // An array reply is handed on under "RetArray", as the JSON requests do.
                json = new JSONObject();
                json.put("RetArray", response);
            } else if (response instanceof NetworkResponse) {
                // An upload answers with raw bytes holding a JSON object.
                byte[] data = ((NetworkResponse) response).data;
                json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json == null) {
            this.activity.onServiceResponse(this.url, this.activity.errorCode, null, null, method());
            return;
        }
        this.activity.onServiceResponse(this.url, 0, json, null, method());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are reported as for the JSON requests.
        new VolleyCallback(this.activity, method(), this.url).onErrorResponse(error);
    }
}
