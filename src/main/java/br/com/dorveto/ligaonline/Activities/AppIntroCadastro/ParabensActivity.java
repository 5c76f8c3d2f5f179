/*
 * Shows the screen CupomActivity opens after a successful enrollment. One button goes to
 * ClickDispatcher action 14.
 */
package br.com.dorveto.ligaonline.Activities.AppIntroCadastro;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.widget.Button;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

public final class ParabensActivity extends BaseActivity {

    @Override
    public final void onBackPressed() {
        this.showMessageFromResources(R.string.menu_sair, R.string.messages_pergunteSair);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_parabens);
        this.autoCheckEnabled = false;

        Button button = (Button)this.findViewById(2131363035);
        button.setOnClickListener(new ClickDispatcher(14, this));
    }
}
