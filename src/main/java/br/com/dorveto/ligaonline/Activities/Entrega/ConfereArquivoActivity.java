/*
 * Lists the files chosen for a delivery before they are sent. onCreate wires three buttons, then
 * builds one row for each non-null entry in pickedUris, up to Delivery.instance.fileCount. Each
 * row shows the file's display name and a progress bar. tvArquivos and pbArquivos are indexed by
 * file slot, and every slot first gets a new view so that no entry is null. onServiceRetResult
 * hands each service reply to a ConfereResultRunnable posted on mainHandler.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.delivery.ConfereClickListener;
import app.delivery.ConfereResultRunnable;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import course.Delivery;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ConfereArquivoActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList arquivosSelecionados = new ArrayList();
    public TextView[] tvArquivos;
    public ProgressBar[] pbArquivos;
    /**
     * Expected file slots from Delivery.instance.fileCount, or 0 with no delivery, which gives
     * empty arrays and no rows.
     */
    public int quantidade;
    /**
     * Incremented once for each row built in onCreate; for example, 3 slots with one null URI
     * leave it at 2.
     */
    public int enviados;
    public LinearLayout llArquivos;

    @Override
    public final void onServiceRetResult(String service, double duration, JSONObject retObj, int attempt) {
        // The work is deferred 100 ms through mainHandler instead of running inside this callback.
        mainHandler.postDelayed(new ConfereResultRunnable(this, 1), 100L);


    }

    @Override
    public final void scheduleTokenRefresh() {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558440);
        View findViewById = findViewById(2131362083);
        ((Button) findViewById).setOnClickListener(new ConfereClickListener(this, 0));
        View findViewById2 = findViewById(2131362088);
        ((Button) findViewById2).setOnClickListener(new ConfereClickListener(this, 1));
        View findViewById3 = findViewById(2131362090);
        ((Button) findViewById3).setOnClickListener(new ConfereClickListener(this, 2));
        this.llArquivos = (LinearLayout) findViewById(2131362084);
        Delivery delivery = Delivery.instance;
        this.quantidade = delivery != null ? delivery.fileCount : 0;
        int qtd2 = this.quantidade;
        // Every slot gets a new TextView so that no index is null. The loop below replaces the
        // entry with the inflated label wherever a row is built.
        TextView[] textViewArray = new TextView[qtd2];
        for (int i = 0; i < qtd2; i++) {
            textViewArray[i] = new TextView(this);
        }
        this.tvArquivos = textViewArray;


        int qtd3 = this.quantidade;
        // Same pattern for the progress bars, so a slot without a row still holds a non-null
        // ProgressBar that is never added to the screen.
        ProgressBar[] progressBarArray = new ProgressBar[qtd3];
        for (int j2 = 0; j2 < qtd3; j2++) {
            progressBarArray[j2] = new ProgressBar(this);
        }
        this.pbArquivos = progressBarArray;
        int len = this.quantidade;
        // One row per selected file, with its progress bar hidden until upload starts
        for (int i3 = 0; i3 < len; i3++) {
            // A null pickedUris or a null slot builds no row, and that slot keeps the view created
            // above.
            Uri[] uriArr = pickedUris;
            if (uriArr != null) {
                Uri uri = uriArr[i3];
                if (uri != null) {
                    View inflate = getLayoutInflater().inflate(2131558558, null);
                    LinearLayout linearLayout = this.llArquivos;
                    if (linearLayout != null) {
                        linearLayout.addView(inflate);
                        TextView[] tvArquivoArray = this.tvArquivos;
                        if (tvArquivoArray != null) {
                            // The inflated row's own label replaces the view created above and is
                            // filled with getDisplayName of the slot's URI.
                            tvArquivoArray[i3] = (TextView) inflate.findViewById(2131362087);
                            TextView[] tvArquivoArray2 = this.tvArquivos;
                            if (tvArquivoArray2 != null) {
                                tvArquivoArray2[i3].setText(getDisplayName(uri));
                                ProgressBar[] progressBarArray2 = this.pbArquivos;
                                if (progressBarArray2 != null) {
                                    // The row's own progress bar replaces the one created above,
                                    // so later updates by index reach the visible bar.
                                    progressBarArray2[i3] = (ProgressBar) inflate.findViewById(2131362085);
                                    ProgressBar[] progressBarArray3 = this.pbArquivos;
                                    if (progressBarArray3 != null) {
                                        progressBarArray3[i3].setVisibility(4);
                                        this.enviados++;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pbArquivo");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pbArquivo");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvArquivo");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvArquivo");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vFilesLayout");
                        throw null;
                    }
                }
            }
        }
    }
}
