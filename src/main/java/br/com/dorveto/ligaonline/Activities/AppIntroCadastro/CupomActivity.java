/*
 * Handles a two-step coupon enrollment. A "validar-cupom" response stores the returned offers and
 * fills the course spinner with a prompt row followed by each offer name. It then shows the
 * spinner and locks the coupon field. A later "matricular" response saves the company's white logo
 * URL to preferences and reads the chosen offer at posicaoCurso. It logs "matriculado" with that
 * offer, the company and the coupon, then opens ParabensActivity. The validate response must come
 * before the enroll one, because enrollment reads ofertasJson and the adapter those steps set up.
 */
package br.com.dorveto.ligaonline.Activities.AppIntroCadastro;

import app.ui.ClickDispatcher;

import cadastro.SpinnerSelectionListener;
import cadastro.CursoSpinnerAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CupomActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INT = 0;

    public EditText etCodigo;
    public CursoSpinnerAdapter cursosAdapter;
    /**
     * Null until a "validar-cupom" response arrives, and replaced by each later one.
     */
    public JSONArray ofertasJson;
    public Spinner spCursos;
    public TextView tvOopss;
    /**
     * Starts at -1. If enrollment returns while it is still -1, getJSONObject throws, the catch
     * logs it and no navigation happens.
     */
    public int posicaoCurso = -1;

    @Override
    public final void onServiceRetResult(String service, double response, JSONObject retObj, int tag) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(retObj, "retObj");
        // "matricular" is tested first, so a service name containing both strings is handled as an
        // enrollment.
        if (StringsKt.contains(service, "matricular", false)) {
            SharedPreferences.Editor editor;
            JSONObject empresa;
            try {
                // A missing "empresa" object throws and aborts the whole handler before anything
                // is stored or logged.
                empresa = retObj.getJSONObject("empresa");
                String logoURL = empresa != null ? empresa.optString("imagem_logo_branca") : null;
                boolean logoIsNull = Intrinsics.areEqual(logoURL, "null");
                editor = this.preferencesEditor;
                if (editor != null) {
                    // A JSON null logo is stored as the text "null", because optString turns null
                    // into that text.
                    editor.putString("logo", logoURL);
                }
                editor = this.preferencesEditor;
                if (editor != null) {
                    editor.commit();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            JSONArray ofertas = this.ofertasJson;
            // checkNotNull throws a NullPointerException if no "validar-cupom" response has filled
            // ofertasJson yet.
            Intrinsics.checkNotNull(ofertas);
            JSONObject oferta;
            try {
                // posicaoCurso is used directly as an index into the offer array. In the spinner,
                // row 0 is the prompt and later rows follow the array order, so spinner row 1
                // shows array element 0.
                oferta = ofertas.getJSONObject(this.posicaoCurso);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            Bundle bundle = new Bundle();
            // Missing keys are logged as "invalido" rather than left out.
            bundle.putString("id_oferta", oferta != null ? oferta.optString("oferta_id_oferta", "invalido") : null);
            bundle.putString("nomeCurso", oferta != null ? oferta.optString("oferta_nome", "invalido") : null);
            bundle.putString("nomeEmpresa", oferta != null ? oferta.optString("empresa_nome", "invalido") : null);
            bundle.putString("nomeCupom", this.getEtCodigo().getText().toString());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("matriculado", bundle);
            }
            this.goToActivity(ParabensActivity.class);
        } else if (StringsKt.contains(service, "validar-cupom", false)) {
            JSONArray retArray;
            try {
                // A missing "RetArray" key returns before the spinner or the coupon field are
                // touched.
                retArray = retObj.getJSONArray("RetArray");
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            this.ofertasJson = retArray;
            ArrayAdapter adapter = this.cursosAdapter;
            Intrinsics.checkNotNull(adapter);
            // The list is cleared and the prompt added first, so offers always start at row 1.
            // Example: RetArray [{"oferta_nome":"A"},{"oferta_nome":"B"}] gives the rows
            // "Selecione um curso", "A", "B".
            adapter.clear();
            adapter = this.cursosAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.add("Selecione um curso");
            Intrinsics.checkNotNull(retArray);
            int len = retArray.length();

            for(int i = 0; i < len; ++i) {
                JSONObject oferta = retArray.optJSONObject(i);
                // Entries that are not JSON objects get no row, and the rows after them shift up
                // by one.
                if (oferta != null) {
                    String nomeCurso = oferta.optString("oferta_nome");
                    adapter = this.cursosAdapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.add(nomeCurso);
                }
            }

            adapter = this.cursosAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            // 0 is View.VISIBLE. After a successful validation the coupon field is disabled, so
            // the code logged at enrollment is the one that produced this list.
            this.getSpCursos().setVisibility(0);
            this.getEtCodigo().setEnabled(false);
        }
    }

    public final EditText getEtCodigo() {
        EditText text = this.etCodigo;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etCodigo");
        }

        return text;
    }

    public final Spinner getSpCursos() {
        Spinner spinner = this.spCursos;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spCursos");
        }

        return spinner;
    }

    @Override
    public final void onBackPressed() {
        this.showMessageFromResources(R.string.menu_sair, R.string.messages_pergunteSair);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cupom);
        this.autoCheckEnabled = false;

        View view = this.findViewById(R.id.etCodigo);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.etCodigo)");
        this.etCodigo = (EditText)view;
        view = this.findViewById(R.id.spCursos);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.spCursos)");
        this.spCursos = (Spinner)view;
        view = this.findViewById(R.id.tvOopss);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvOopss)");
        this.tvOopss = (TextView)view;
        Button btContinuar = (Button)this.findViewById(2131362153);
        btContinuar.setOnClickListener(new ClickDispatcher(12, this));
        this.getSpCursos().setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
        this.getSpCursos().setPopupBackgroundResource(2131231091);
        // The adapter is created here, and the response handler depends on it through
        // checkNotNull.
        this.cursosAdapter = new CursoSpinnerAdapter(this, 2131558673);
        this.getSpCursos().setAdapter(this.cursosAdapter);
        View oopsView = this.tvOopss;
        if (oopsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvOopss");
        }

        // 4 is View.INVISIBLE. The spinner stays hidden until a validation fills it. The views
        // keep their layout space while hidden.
        oopsView.setVisibility(4);
        this.getSpCursos().setVisibility(4);
    }
}
