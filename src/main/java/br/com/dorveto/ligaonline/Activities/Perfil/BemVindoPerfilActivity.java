/*
 * Shows the profile welcome layout and gives its button a ClickDispatcher built with code 19 and
 * this activity.
 */
package br.com.dorveto.ligaonline.Activities.Perfil;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.widget.Button;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

public final class BemVindoPerfilActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(DEFAULT_INT+2131558435);
        ((Button) this.findViewById(DEFAULT_INT+2131362003)).setOnClickListener(new ClickDispatcher(19, this));
    }
}
