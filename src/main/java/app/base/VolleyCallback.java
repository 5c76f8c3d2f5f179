/*
 * One object that serves as success listener, error listener and retry callback, with target and
 * tag read as different types for each use. For responses, target is a BaseActivity and tag is the
 * request URL. Success posts code 0 with the JSON, and errors are turned into a message and posted
 * with the activity's errorCode. As a Callback, target is a Scheduler and tag a Request, which
 * getValue re-queues with the next attempt number.
 */
package app.base;

import android.net.Uri;
import android.util.Log;

import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Callback;

import scheduling.Scheduler;

import transport.Request;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class VolleyCallback implements Response.Listener, Response.ErrorListener, Callback {
    public final Object target;
    public final Object tag;
    /**
     * Attempt number passed to postServiceResult; getValue re-queues with this plus one, so
     * attempt 2 is re-added as 3.
     */
    public final int requestCode;

    public VolleyCallback(Object obj, int i9, Object obj2) {
        this.target = obj;
        this.tag = obj2;
        this.requestCode = i9;
    }

    @Override
    public Object getValue() {
        // Reschedule with the next attempt number
        ((Scheduler) this.target).queue.add((Request) this.tag, this.requestCode + 1, false);
        return null;
    }

    @Override
    public void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Uri[] uriArr = BaseActivity.pickedUris;
        BaseActivity baseActivity = (BaseActivity) this.target;
        baseActivity.getClass();
        baseActivity.postServiceResult((String) this.tag, 0, jSONObject, null, this.requestCode);
    }

    @Override
    public void onErrorResponse(VolleyError networkError) {
        String string = null;
        String string2 = null;
        Uri[] uriArr = BaseActivity.pickedUris;
        BaseActivity baseActivity = (BaseActivity) this.target;
        baseActivity.hideLoadingDialog();
        networkError.printStackTrace();
        Log.d(baseActivity.logTag, "BGLOGIN parseVolleyError 5 ");
        // When the activity handles the error itself, nothing is posted; for a token-refresh URL
        // the pending-call flag is also cleared.
        if (baseActivity.handleRequestError(networkError)) {
            String str = (String) this.tag;
            if (StringsKt.contains(str, "refresh-token", false) || StringsKt.contains(str, "refreshtoken", false)) {
                BaseActivity.callPending = false;
                return;
            }
            return;
        }
        String str2 = (String) this.tag;
        int i9 = this.requestCode;
        NetworkResponse networkResponse = networkError.networkResponse;
        // No response, or a response without a body, posts the generic message with its own "cod
        // BA" tag: 1348 for no response, 1357 for no data.
        if (networkResponse == null) {
            baseActivity.postServiceResult(str2, baseActivity.errorCode, null, baseActivity.getString(R.string.MOB0359) + "\ncod BA 1348", i9);
            return;
        }
        byte[] bArr = networkResponse.data;
        if (bArr == null) {
            baseActivity.postServiceResult(str2, baseActivity.errorCode, null, baseActivity.getString(R.string.MOB0359) + "\ncod BA 1357", i9);
            return;
        }
        JSONObject jSONObject = null;
        try {
            // The body is read as UTF-8; if it is not a JSON object, the generic message tagged
            // 1402 is posted.
            jSONObject = new JSONObject(new String(bArr, Charsets.UTF_8));
        } catch (JSONException e9) {
            e9.printStackTrace();
        }
        if (jSONObject != null) {
            try {
                // getString throws when the key is missing, so a body without "code" or "message"
                // leaves that value null and skips its step.
                string = jSONObject.getString("code");
            } catch (JSONException e10) {
                e10.printStackTrace();
            }
            // A broken token forces a new login
            if (string != null && StringsKt.contains(string, "tokenisbroken", false)) {
                baseActivity.logout();
                baseActivity.goToActivity(LoginNovoV4Activity.class);
                return;
            }
            try {
                string2 = jSONObject.getString("message");
            } catch (JSONException e11) {
                e11.printStackTrace();
            }
            // Example: a body {"code":"x","message":"Invalid"} posts "Invalid" with errorCode and
            // no JSON.
            if (string2 != null) {
                baseActivity.postServiceResult(str2, baseActivity.errorCode, null, string2, i9);
                return;
            }
        }
        baseActivity.postServiceResult(str2, baseActivity.errorCode, null, baseActivity.getString(R.string.MOB0359) + "\ncod BA 1402", i9);
    }
}
