package app.ui;

import br.com.dorveto.ligaonline.Activities.EsqueceuEmailActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

import com.google.android.gms.internal.measurement.A0_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response and error callbacks of the request sent by EsqueceuEmailActivity.
 * An error body may carry a "code" (a broken token logs the user out) or a "message" to show.
 */
public final class ForgotEmailCallback implements i1.m_2, i1.l_2 {

    public final EsqueceuEmailActivity activity;
    public final String email;

    public ForgotEmailCallback(EsqueceuEmailActivity activity, String email) {
        this.activity = activity; this.email = email;
    }

    @Override
    public void c(Object response) {
        int REQ = EsqueceuEmailActivity.defaultCode;
        activity.onServiceResponse(email, 0, (JSONObject) response, null, 1);
    }

    @Override
    public void d(i1.p_2 err) {
        int REQ = EsqueceuEmailActivity.defaultCode;
        err.printStackTrace();
        EsqueceuEmailActivity a = activity;
        String parsedMsg;
        if (!a.handleRequestError(err)) {
            i1.h_2 response = err.s;
            if (response == null) {
                parsedMsg = A0_2.h(activity.getString(2131952264), "\ncod EEA 120");
                activity.onServiceResponse(email, activity.errorCode, null, parsedMsg, 1);
            } else if (response.b == null) {
                parsedMsg = A0_2.h(activity.getString(2131952264), "\ncod EEA 120");
                activity.onServiceResponse(email, activity.errorCode, null, parsedMsg, 1);
            } else {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(new String(response.b, f6.a_2.a));
                } catch (JSONException e) {
                    e.printStackTrace(); jsonObject = null;
                }
                if (jsonObject != null) {
                    String string;
                    try { string = jsonObject.getString("code"); }
                    catch (JSONException e) { e.printStackTrace(); string = null; }
                    if (string != null && f6.k.C(string, "tokenisbroken", false)) {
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
                parsedMsg = A0_2.h(activity.getString(2131952264), "\ncod EEA 120");
                activity.onServiceResponse(email, activity.errorCode, null, parsedMsg, 1);
            }
        }
    }
}
