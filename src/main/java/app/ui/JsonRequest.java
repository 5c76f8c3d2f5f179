/*
 * A Volley JSON object request whose body is the JSONObject held in the params' value field. Its
 * headers always come from BaseActivity.buildHeaders. Each of the three constructors sets its own
 * kind and passes its caller's success and error listeners; the activity arguments are not stored.
 * Every kind returns the same headers, so kind does not change how the request behaves.
 */
package app.ui;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.Activities.EsqueceuEmailActivity;
import br.com.dorveto.ligaonline.Activities.EsqueceuSenhaActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import app.tasks2.CurriculoErrorHandler;
import com.android.volley.toolbox.JsonObjectRequest;
import runtime.JsonRequestParams;

import java.util.Map;

import org.json.JSONObject;

public final class JsonRequest extends JsonObjectRequest {
    public final int kind;

    public JsonRequest(String str, JsonRequestParams jsonRequestParams, EsqueceuSenhaActivity esqueceuSenhaActivity, ForgotPasswordCallback forgotPasswordCallback, ForgotPasswordCallback forgotPasswordCallback2) {
        // value is cast to JSONObject, so params holding any other type throw ClassCastException
        // here.
        super(str, (JSONObject) jsonRequestParams.value, forgotPasswordCallback, forgotPasswordCallback2);
        this.kind = 2;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        switch (this.kind) {
            case 0:
                return BaseActivity.buildHeaders();
            case 1:
                return BaseActivity.buildHeaders();
            default:
                return BaseActivity.buildHeaders();
        }
    }

    public JsonRequest(String str, JsonRequestParams jsonRequestParams, EsqueceuEmailActivity esqueceuEmailActivity, ForgotEmailCallback forgotEmailCallback, ForgotEmailCallback forgotEmailCallback2) {
        super(str, (JSONObject) jsonRequestParams.value, forgotEmailCallback, forgotEmailCallback2);
        this.kind = 1;
    }

    public JsonRequest(JsonRequestParams jsonRequestParams, CurriculoActivity curriculoActivity, String str, CurriculoMenuListener curriculoMenuListener, CurriculoErrorHandler curriculoErrorHandler) {
        super(str, (JSONObject) jsonRequestParams.value, curriculoMenuListener, curriculoErrorHandler);
        this.kind = 0;
    }
}
