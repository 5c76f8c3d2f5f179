/*
 * Shows a screen whose only behaviour is wiring btVerComoFunciona to ClickDispatcher action 13,
 * with the base class's autoCheckEnabled flag turned off.
 */
package br.com.dorveto.ligaonline.Activities.AppIntroCadastro;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.widget.Button;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

public final class ExperimenteActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_experimente);
        this.autoCheckEnabled = false;

        Button button = (Button)this.findViewById(R.id.btVerComoFunciona);
        button.setOnClickListener(new ClickDispatcher(13, this));
    }
}
