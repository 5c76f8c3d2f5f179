/*
 * Carries a startup service result (code, JSON, token and flags) to StartupActivity and routes it
 * when run, after hiding the loading dialog. A negative code or a null JSON body opens
 * LoginNovoV4Activity; anything else goes to onServiceRetResult with the stored values.
 */
package app.ui;

import android.util.Log;

import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.Activities.StartupActivity;

import org.json.JSONObject;

public final class StartupRetryTask implements Runnable {

    public final StartupActivity activity;

    public final int code;

    public final JSONObject json;

    public final String token;

    public final int flags;


    public StartupRetryTask(StartupActivity activity, int code, JSONObject json, String token, int flags) {
        this.activity = activity;
        this.code = code;
        this.json = json;
        this.token = token;
        this.flags = flags;
    }

    @Override
    public final void run() {
        int defaultValue = StartupActivity.DEFAULT_VALUE;
        StartupActivity startupActivity = this.activity;
        startupActivity.hideLoadingDialog();
        int resultCode = this.code;
        String logTag = startupActivity.logTag;
        JSONObject result;
        // The code is checked before the body, so a code of -1 opens the login activity even when
        // a body is present. A code of 0 or more needs a non-null body to go on.
        if (resultCode < 0) {
            Log.d(logTag, "mbaPreProcessServiceRet: 9");
            startupActivity.goToActivity(LoginNovoV4Activity.class);
        } else {
            result = this.json;
            if (result == null) {
                Log.d(logTag, "mbaPreProcessServiceRet: 10");
                startupActivity.goToActivity(LoginNovoV4Activity.class);
            } else {
                startupActivity.onServiceRetResult(this.token, resultCode, result, this.flags);
            }
        }
    }
}
