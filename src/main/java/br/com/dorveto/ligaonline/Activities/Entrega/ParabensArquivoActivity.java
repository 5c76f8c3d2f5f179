/*
 * Shows a single-button screen whose button goes through a ClickDispatcher. Its back key calls
 * goToProjeto, which opens ProjetoActivity and refreshes the running ProjetoActivity instance.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.ui.ClickDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

public final class ParabensArquivoActivity extends BaseActivity {


    public static final int DEFAULT_INDEX = 0;


    /**
     * Empty override, so this screen adds no behaviour for this hook.
     */
    @Override
    public final void scheduleTokenRefresh() {
    }

    /**
     * Starts ProjetoActivity with three launch flags, then refreshes ProjetoActivity.instance only
     * when one is set.
     */
    public final void goToProjeto() {
        Intent abreAula = new Intent(this, ProjetoActivity.class);
        abreAula.addFlags(65536);
        abreAula.addFlags(67108864);
        abreAula.addFlags(536870912);
        startActivity(abreAula);
        ProjetoActivity syncVar = ProjetoActivity.instance;
        if (syncVar != null) {
            syncVar.refresh();
        }
    }

    /**
     * Replaces the default back handling entirely, since super is not called.
     */
    @Override
    public final void onBackPressed() {
        goToProjeto();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558462);
        ((Button) findViewById(2131363036)).setOnClickListener(new ClickDispatcher(18, this));
    }
}
