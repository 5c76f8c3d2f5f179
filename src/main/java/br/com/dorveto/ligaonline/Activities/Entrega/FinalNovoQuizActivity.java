/*
 * End screen after a quiz. It shows the review window stored in preferences and decides whether
 * the see-grade button appears. If either date is missing or empty, the dates block and the
 * deadline text are hidden and the button shows at once. Otherwise both dates are formatted with
 * DateUtils, and the button shows only while the current time is after the start and before the
 * end. The back key goes to ProjetoActivity through goToProjeto.
 */
package br.com.dorveto.ligaonline.Activities.Entrega;

import app.delivery.FinalQuizClickListener;
import app.util.DateUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class FinalNovoQuizActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout llDatas;
    public Button btVerNota;
    public TextView tvPrazo;
    public TextView tvData2;
    public TextView tvData1;

    /**
     * Throws if called before onCreate assigns btVerNota.
     */
    public final Button getBtVerNota() {
        Button button = this.btVerNota;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btVerNota");
        throw null;
    }

    /**
     * Starts ProjetoActivity with three launch flags, then calls refresh on
     * ProjetoActivity.instance when one is set; with none, only the start happens.
     */
    public final void goToProjeto() {
        Intent abreAula = new Intent(this, ProjetoActivity.class);
        abreAula.addFlags(65536);
        abreAula.addFlags(67108864);
        abreAula.addFlags(536870912);
        startActivity(abreAula);
        // startActivity only queues the launch, so refresh runs on whatever instance is set at
        // this moment, before the new screen appears.
        ProjetoActivity syncVar = ProjetoActivity.instance;
        if (syncVar != null) {
            syncVar.refresh();
        }
    }

    /**
     * Back always goes through goToProjeto; super is not called, so the default back handling does
     * not run.
     */
    @Override
    public final void onBackPressed() {
        goToProjeto();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean antesDoFinal;
        boolean depoisDoInicio;
        super.onCreate(savedInstanceState);
        setContentView(2131558448);
        this.tvPrazo = (TextView) findViewById(2131362533);
        this.tvData1 = (TextView) findViewById(2131362529);
        this.tvData2 = (TextView) findViewById(2131362530);
        this.llDatas = (LinearLayout) findViewById(2131362531);
        ((Button) findViewById(2131362532)).setOnClickListener(new FinalQuizClickListener(this, 0));
        this.btVerNota = (Button) findViewById(2131362534);
        getBtVerNota().setOnClickListener(new FinalQuizClickListener(this, 1));
        // Hidden by default; only the branches below make it visible.
        getBtVerNota().setVisibility(8);
        SharedPreferences sharedPreferences = this.preferences;
        // Null preferences count as missing dates and take the first branch.
        String parcela1 = sharedPreferences != null ? sharedPreferences.getString("dataRevisaoInicio", null) : null;
        SharedPreferences sharedPreferences2 = this.preferences;
        String parcela2 = sharedPreferences2 != null ? sharedPreferences2.getString("dataRevisaoFinal", null) : null;
        // If either date is missing, the dates block and the deadline are hidden and the button
        // shows.
        if (parcela1 == null || parcela2 == null) {
            LinearLayout linearLayout = this.llDatas;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
                TextView textView = this.tvPrazo;
                if (textView != null) {
                    textView.setVisibility(8);
                    getBtVerNota().setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvPrazo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("llDatas");
            throw null;
        } else if (parcela1.length() == 0 || parcela2.length() == 0) {
            LinearLayout linearLayout2 = this.llDatas;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(8);
                TextView textView2 = this.tvPrazo;
                if (textView2 != null) {
                    textView2.setVisibility(8);
                    getBtVerNota().setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvPrazo");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("llDatas");
            throw null;
        } else {
            TextView textView3 = this.tvData1;
            if (textView3 != null) {
                textView3.setText(DateUtils.formatDate(parcela1));
                TextView textView4 = this.tvData2;
                if (textView4 != null) {
                    textView4.setText(DateUtils.formatDate(parcela2));
                    // The grade button shows only inside the review window
                    if (parcela2.equals("null")) {
                        antesDoFinal = false;
                    } else {
                        Date dataFinal = DateUtils.parseDate(parcela2);
                        if (dataFinal != null) {
                            // For example, an end date of tomorrow gives true, and only then is
                            // the start date checked.
                            antesDoFinal = new Date().before(dataFinal);
                        } else {
                            antesDoFinal = false;
                        }
                    }
                    if (antesDoFinal) {
                        // Both comparisons are strict, so a time exactly equal to either bound
                        // keeps the button hidden.
                        if (parcela1.equals("null")) {
                            depoisDoInicio = false;
                        } else {
                            Date dataInicio = DateUtils.parseDate(parcela1);
                            if (dataInicio != null) {
                                depoisDoInicio = new Date().after(dataInicio);
                            } else {
                                depoisDoInicio = false;
                            }
                        }
                        if (depoisDoInicio) {
                            getBtVerNota().setVisibility(0);
                            return;
                        }
                        // Outside the window the dates stay shown and the button stays hidden.
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvData2");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvData1");
            throw null;
        }
    }
}
