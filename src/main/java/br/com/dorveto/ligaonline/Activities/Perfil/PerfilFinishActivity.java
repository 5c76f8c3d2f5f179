/*
 * Opened after the profile answers are submitted; it shows its layout and gives its one button a
 * ClickDispatcher built with code 20 and this activity, leaving that button as the way on.
 */
package br.com.dorveto.ligaonline.Activities.Perfil;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.widget.Button;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

public final class PerfilFinishActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(DEFAULT_INT+2131558463);
        ((Button) this.findViewById(DEFAULT_INT+2131363053)).setOnClickListener(new ClickDispatcher(20, this));
    }
}
