/*
 * Volley JSON-object request whose mode records which constructor built it, and so which type its
 * source is: a BaseActivity or one of four curriculum fragments. The BaseActivity form sends a GET
 * with no body to a URL taken from the params. The fragment forms send the params' JSONObject to a
 * given URL with the given handlers. Every mode builds its headers with BaseActivity.buildHeaders.
 */
package app.base;

import app.support2.CurriculoFormFragment;
import app.support2.CurriculoFragment;
import app.support2.CurriculumEditFragment;
import app.support2.CurriculumFragment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.Map;

import org.json.JSONObject;

import app.dispatch.CurriculoResponseHandler;
import app.tasks2.CurriculoErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import runtime.JsonRequestParams;
import com.android.volley.toolbox.JsonObjectRequest;

public final class TypedJsonRequest extends JsonObjectRequest {
    /**
     * Each constructor sets mode together with source, so the cast in getHeaders always matches: 0
     * BaseActivity, 1 CurriculoFormFragment, 2 CurriculoFragment, 3 CurriculumEditFragment, 4
     * CurriculumFragment.
     */
    public final int mode;
    public final Object source;

    public TypedJsonRequest(JsonRequestParams jsonRequestParams, BaseActivity baseActivity, ResultListener resultListener, ResultListener resultListener2) {
        super(0, (String) jsonRequestParams.value, null, resultListener, resultListener2);
        this.mode = 0;
        this.source = baseActivity;
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                ((BaseActivity) this.source).getClass();
                return BaseActivity.buildHeaders();
            case 1:
                // Each fragment mode requires that fragment's activity to be set, and the check
                // throws otherwise, even though the header builder itself is static.
                Intrinsics.checkNotNull(((CurriculoFormFragment) this.source).activity);
                return BaseActivity.buildHeaders();
            case 2:
                Intrinsics.checkNotNull(((CurriculoFragment) this.source).activity);
                return BaseActivity.buildHeaders();
            case 3:
                Intrinsics.checkNotNull(((CurriculumEditFragment) this.source).activity);
                return BaseActivity.buildHeaders();
            default:
                Intrinsics.checkNotNull(((CurriculumFragment) this.source).activity);
                return BaseActivity.buildHeaders();
        }
    }

    public TypedJsonRequest(JsonRequestParams jsonRequestParams, CurriculoFormFragment profileFragment, String str, CurriculoResponseHandler curriculoResponseHandler, CurriculoErrorHandler curriculoErrorHandler) {
        // Volley's four-argument JsonObjectRequest sends POST when the body is non-null and GET
        // when it is null.
        super(str, (JSONObject) jsonRequestParams.value, curriculoResponseHandler, curriculoErrorHandler);
        this.mode = 1;
        this.source = profileFragment;
    }

    public TypedJsonRequest(JsonRequestParams jsonRequestParams, CurriculoFragment curriculoFragment, String str, CurriculoResponseHandler curriculoResponseHandler, CurriculoErrorHandler curriculoErrorHandler) {
        super(str, (JSONObject) jsonRequestParams.value, curriculoResponseHandler, curriculoErrorHandler);
        this.mode = 2;
        this.source = curriculoFragment;
    }

    public TypedJsonRequest(JsonRequestParams jsonRequestParams, CurriculumEditFragment curriculumEditFragment, String str, CurriculoResponseHandler curriculoResponseHandler, CurriculoErrorHandler curriculoErrorHandler) {
        super(str, (JSONObject) jsonRequestParams.value, curriculoResponseHandler, curriculoErrorHandler);
        this.mode = 3;
        this.source = curriculumEditFragment;
    }

    public TypedJsonRequest(JsonRequestParams jsonRequestParams, CurriculumFragment outerAdapter, String str, CurriculoResponseHandler curriculoResponseHandler, CurriculoErrorHandler curriculoErrorHandler) {
        super(str, (JSONObject) jsonRequestParams.value, curriculoResponseHandler, curriculoErrorHandler);
        this.mode = 4;
        this.source = outerAdapter;
    }
}
