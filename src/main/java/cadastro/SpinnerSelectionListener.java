package cadastro;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.CupomActivity;

import org.json.JSONObject;

/**
 * Course spinner of the coupon screen. Row 0 is the prompt and clears the choice; row n picks
 * offer n - 1 and saves its id as "idOferta" for the enrolment request.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final CupomActivity activity;

    public SpinnerSelectionListener(int kind, CupomActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        JSONObject oferta = activity.ofertasJson != null && position > 0 ? activity.ofertasJson.optJSONObject(position - 1) : null;
        if (oferta == null) {
            activity.posicaoCurso = -1;
            return;
        }
        activity.posicaoCurso = position - 1;
        SharedPreferences.Editor editor = activity.preferencesEditor;
        if (editor != null) {
            editor.putString("idOferta", oferta.optString("oferta_id_oferta"));
            editor.commit();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        activity.posicaoCurso = -1;
    }
}
