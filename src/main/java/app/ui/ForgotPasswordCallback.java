/*
 * Reports every outcome of EsqueceuSenhaActivity's request back through its onServiceResponse.
 * Success passes the JSON body with code 0. On failure the activity may handle the error itself;
 * otherwise the body leads to a logout, the server's message, or a generic resource message. Its
 * suffix shows which branch produced it: "cod ESA 134", "cod EEA 142" or "cod EEA 188".
 */
package app.ui;

import br.com.dorveto.ligaonline.Activities.EsqueceuSenhaActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response and error callbacks of the request sent by EsqueceuSenhaActivity.
 * An error body may carry a "code" (a broken token logs the user out) or a "message" to show.
 */
public final class ForgotPasswordCallback implements Response.Listener, Response.ErrorListener {

    public final EsqueceuSenhaActivity activity;
    public final String email;

    public ForgotPasswordCallback(EsqueceuSenhaActivity activity, String email) {
        this.activity = activity; this.email = email;
    }

    @Override
    public void onResponse(Object response) {
        int REQ = EsqueceuSenhaActivity.defaultCode;
        // The cast requires Volley to deliver a JSONObject, otherwise ClassCastException is
        // thrown.
        activity.onServiceResponse(email, 0, (JSONObject) response, null, 1);
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        int REQ = EsqueceuSenhaActivity.defaultCode;
        err.printStackTrace();
        EsqueceuSenhaActivity a = activity;
        String parsedMsg;
        // When handleRequestError returns true, the activity has dealt with the error and nothing
        // else runs.
        if (!a.handleRequestError(err)) {
            NetworkResponse response = err.networkResponse;
            // No network response at all, as on a timeout or a lost connection, gives the generic
            // text with suffix "cod ESA 134".
            if (response == null) {
                parsedMsg = activity.getString(2131952264) + "\ncod ESA 134";
                activity.onServiceResponse(email, activity.errorCode, null, parsedMsg, 1);
            } else if (response.data == null) {
                parsedMsg = activity.getString(2131952264) + "\ncod EEA 142";
                activity.onServiceResponse(email, activity.errorCode, null, parsedMsg, 1);
            } else {
                JSONObject jsonObject;
                try {
                    // A body that is not a JSON object is logged and leaves jsonObject null, which
                    // leads to the "cod EEA 188" fallback.
                    jsonObject = new JSONObject(new String(response.data, Charsets.UTF_8));
                } catch (JSONException e) {
                    e.printStackTrace(); jsonObject = null;
                }
                if (jsonObject != null) {
                    String string;
                    // A missing "code" key makes getString throw; it is caught, so parsing goes on
                    // to the message.
                    try { string = jsonObject.getString("code"); }
                    catch (JSONException e) { e.printStackTrace(); string = null; }
                    // The token check comes first: a body whose code contains "tokenisbroken" logs
                    // out even if it also has a message. Matching is case-sensitive.
                    if (string != null && StringsKt.contains(string, "tokenisbroken", false)) {
                        a.logout();
                        a.goToActivity(LoginNovoV4Activity.class);
                        return;
                    }
                    try { parsedMsg = jsonObject.getString("message"); }
                    catch (JSONException e) { e.printStackTrace(); parsedMsg = null; }
                    if (parsedMsg != null) {
                        activity.onServiceResponse(email, activity.errorCode, null, parsedMsg, 1);
                        return;
                    }
                }
                parsedMsg = activity.getString(2131952264) + "\ncod EEA 188";
                activity.onServiceResponse(email, activity.errorCode, null, parsedMsg, 1);
            }
        }
    }
}
