/*
 * Shows the email held in appState under the subtitle and sends clicks on the next button to a
 * ClickDispatcher with code 1.
 */
package br.com.dorveto.ligaonline.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.ui.ClickDispatcher;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

public final class ConfiraEmailActivity extends BaseActivity {

    public static final int defaultCode = 0;

    /**
     * Empty override without super, so the base class's token refresh does not run for this
     * screen.
     */
    @Override
    public final void scheduleTokenRefresh() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558441);
        TextView tEmail = (TextView)findViewById(R.id.label_subtitle);
        tEmail.setText(BaseActivity.appState.email);
        Button vResend = (Button)findViewById(R.id.bt_next);
        vResend.setOnClickListener(new ClickDispatcher(1, this));
    }
}
