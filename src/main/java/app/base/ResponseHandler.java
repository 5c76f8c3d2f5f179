/*
 * Delivers one service result to a BaseActivity after hiding its loading dialog. A negative result
 * code shows an error message and stops, and a null response shows a generic error. A URL naming a
 * token refresh first stores the new auth data, updates the badge and clears the pending-call
 * flag. Every result that gets past both checks then goes to onServiceRetResult with the URL,
 * code, response and attempt number.
 */
package app.base;

import android.net.Uri;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ResponseHandler implements Runnable {
    public final BaseActivity activity;
    public final int attempt;
    public final String errorMessage;
    public final JSONObject response;
    public final int resultCode;
    public final String url;

    public ResponseHandler(BaseActivity baseActivity, int i9, String str, JSONObject jSONObject, String str2, int i10) {
        this.activity = baseActivity;
        this.resultCode = i9;
        this.errorMessage = str;
        this.response = jSONObject;
        this.url = str2;
        this.attempt = i10;
    }

    @Override
    public final void run() {
        Uri[] uriArr = BaseActivity.pickedUris;
        BaseActivity baseActivity = this.activity;
        baseActivity.hideLoadingDialog();
        int i9 = this.resultCode;
        // Shows the caller's message when there is one, else the generic text tagged "cod BA
        // 1150".
        if (i9 < 0) {
            String str = this.errorMessage;
            if (str != null) {
                baseActivity.showMessage(R.string.ACT750, str);
                return;
            }
            baseActivity.showMessage(R.string.ACT750, baseActivity.getResources().getString(R.string.MOB0359) + "\ncod BA 1150");
            return;
        }
        JSONObject jSONObject = this.response;
        if (jSONObject == null) {
            baseActivity.showMessage(R.string.ACT750, baseActivity.getResources().getString(R.string.MOB0359) + "\ncod BA 1159");
            return;
        }
        String str2 = this.url;
        // Matches both spellings, e.g. ".../auth/refreshtoken". This branch does not return, so
        // onServiceRetResult still runs afterwards.
        if (StringsKt.contains(str2, "refresh-token", false) || StringsKt.contains(str2, "refreshtoken", false)) {
            BaseActivity.appState.parseAuthData(jSONObject);
            baseActivity.updateBadge();
            BaseActivity.callPending = false;
        }
        baseActivity.onServiceRetResult(str2, i9, jSONObject, this.attempt);
    }
}
