/*
 * Screen where the user enters a CPF to recover their e-mail. The field gets a CPF mask, numeric
 * input and a FieldTextWatcher with code 0, and the button goes to a ClickDispatcher with code 2.
 * When the service replies, the returned "email" is stored in the shared appState and the app
 * moves on to ConfiraEmailActivity.
 */
package br.com.dorveto.ligaonline.Activities;

import app.ui.FieldTextWatcher;
import app.ui.ClickDispatcher;

import mask.MaskType;
import mask.MaskWatcher;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class EsqueceuEmailActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public EditText cpfInput;

    @Override
    public final void onServiceRetResult(String service, double ret, JSONObject retObj, int retCode) {
        String email = null;
        try {
            // If "email" is missing, getString throws, the trace is printed, and null is stored;
            // navigation still happens.
            email = retObj.getString("email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseActivity.appState.email = email;

        this.goToActivity(ConfiraEmailActivity.class);
    }

    @Override
    public final void scheduleTokenRefresh() {
    }

    public final EditText getCpfInput() {
        return this.cpfInput;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558445);
        this.cpfInput = (EditText) this.findViewById(R.id.etCPF);

        // The mask watcher is registered before FieldTextWatcher, so it is notified first on every
        // text change.
        this.getCpfInput().addTextChangedListener(new MaskWatcher(MaskType.CPF, this.getCpfInput()));
        this.getCpfInput().setInputType(InputType.TYPE_CLASS_NUMBER);

        this.getCpfInput().addTextChangedListener(new FieldTextWatcher(this, 0));


        ((Button) this.findViewById(R.id.button)).setOnClickListener(new ClickDispatcher(2, this));
    }
}
