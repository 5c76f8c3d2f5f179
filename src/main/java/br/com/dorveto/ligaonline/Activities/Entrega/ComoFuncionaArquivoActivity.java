/*
 * Lets the user choose the files for a delivery. onCreate resets pickedUris and builds one row per
 * expected file, taking the count from Delivery.instance. Each row has a select button carrying
 * its row index and a label. A picker result with request code 13456 is passed to a DispatchTask
 * after a short delay. A service reply is parsed into ExamResultParser before
 * ConfereArquivoActivity is started, and that activity reads pickedUris again.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.tasks.DispatchTask;

import app.delivery.ArquivoClickListener;
import app.delivery.ComoFuncionaArquivoClickListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import model.exam.ExamResultParser;

import course.Delivery;

import org.json.JSONObject;

public final class ComoFuncionaArquivoActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Number of file rows; stays 0 when Delivery.instance is null, which leaves the row list
     * empty.
     */
    public int quantidadeArquivos;
    public int indiceSelecionado = -1;
    public LinearLayout llArquivos;
    /**
     * Indexed by row, with the same length as btSelect and pickedUris.
     */
    public TextView[] tvArquivo;
    public ImageButton[] btSelect;

    @Override
    public final void onServiceRetResult(String service, double duration, JSONObject retObj, int attempt) {
        // Parsing comes first so the shared parser already holds this reply when the next screen
        // starts.
        ExamResultParser.instance.parse(retObj);
        startActivityWithFlags(ConfereArquivoActivity.class, true);


    }

    @Override
    public final void scheduleTokenRefresh() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultados) {
        super.onActivityResult(requestCode, resultCode, resultados);
        // Orientation is requested again on every result, before the request code is checked.
        setRequestedOrientation(1);
        // Only request 13456 with non-null data is handled. The intent goes to DispatchTask on
        // mainHandler 100 ms later, not inside this callback.
        if (requestCode == 13456 && resultados != null) {
            mainHandler.postDelayed(new DispatchTask(resultados, 15, this), 100L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);
        // Cleared first so URIs from an earlier screen do not remain while the arrays are rebuilt
        // for the new count.
        pickedUris = null;
        ((Button) findViewById(2131362073)).setOnClickListener(new ComoFuncionaArquivoClickListener(0, this));
        Button btAcoesArquivo = (Button) findViewById(2131362077);
        btAcoesArquivo.setOnClickListener(new ComoFuncionaArquivoClickListener(1, this));
        this.llArquivos = (LinearLayout) findViewById(2131362074);
        Delivery delivery = Delivery.instance;
        if (delivery != null) {
            this.quantidadeArquivos = delivery.fileCount;
        }
        int qtd = this.quantidadeArquivos;
        this.tvArquivo = new TextView[qtd];
        this.btSelect = new ImageButton[qtd];
        // One slot per row, each set to null in the loop below; for example, a fileCount of 3
        // gives three empty slots and three rows.
        pickedUris = new Uri[qtd];
        for (int i2 = 0; i2 < qtd; i2++) {
            Uri[] uriArr = pickedUris;
            if (uriArr != null) {
                uriArr[i2] = null;
            }
            // Each row is inflated without a parent and then added to llArquivos, and its views
            // are looked up inside the inflated row.
            View inflate = getLayoutInflater().inflate(2131558557, null);
            LinearLayout linearLayout = this.llArquivos;
            if (linearLayout != null) {
                linearLayout.addView(inflate);
            }
            ImageButton[] imageButtons = this.btSelect;
            if (imageButtons != null) {
                imageButtons[i2] = (ImageButton) inflate.findViewById(2131362076);
                ImageButton[] imageButtonArr = this.btSelect;
                if (imageButtonArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btSelect");
                    throw null;
                } else if (imageButtonArr[i2] != null) {
                    // The listener gets the row index i2, so each button is tied to its own row.
                    imageButtonArr[i2].setOnClickListener(new ArquivoClickListener(i2, this));
                }

                TextView[] textViewArr = this.tvArquivo;
                if (textViewArr != null) {
                    textViewArr[i2] = (TextView) inflate.findViewById(2131362075);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvArquivo");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btSelect");
                throw null;
            }
        }
    }
}
