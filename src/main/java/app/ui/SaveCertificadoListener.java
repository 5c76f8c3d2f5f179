/*
 * On a card click, saves the card's subtitle as certificadoURL and the card data's id_competencia
 * in shared preferences. It then slides in CertificateFragment over the current content. The
 * holder, activity and JSON are captured in the constructor, so the values saved always belong to
 * the card the listener was built for.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.support2.CertificateFragment;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.R;

import androidx.transition.Slide;

import org.json.JSONException;
import org.json.JSONObject;

public final class SaveCertificadoListener implements View.OnClickListener {
    public final CurriculoCardHolder holder;
    public final CurriculoActivity activity;
    public final JSONObject data;

    public SaveCertificadoListener(CurriculoCardHolder curriculoCardHolder, CurriculoActivity curriculoActivity, JSONObject jSONObject) {
        this.holder = curriculoCardHolder;
        this.activity = curriculoActivity;
        this.data = jSONObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CurriculoCardHolder curriculoCardHolder = this.holder;
        JSONObject jSONObject = this.data;
        CurriculoActivity curriculoActivity = this.activity;
        String str = curriculoCardHolder.subtitle;
        // A null subtitle removes any earlier certificadoURL, so a URL saved for another card is
        // not left in place.
        if (str != null) {
            SharedPreferences.Editor editor = curriculoActivity.preferencesEditor;
            if (editor != null) {
                editor.putString("certificadoURL", str);
            }
        } else {
            SharedPreferences.Editor editor2 = curriculoActivity.preferencesEditor;
            if (editor2 != null) {
                editor2.remove("certificadoURL");
            }
        }
        try {
            // If id_competencia is missing, the method returns here. The URL change is not
            // committed and the fragment does not open.
            int competenciaId = jSONObject.getInt("id_competencia");
            SharedPreferences.Editor editor3 = curriculoActivity.preferencesEditor;
            if (editor3 != null) {
                editor3.putInt("id_competencia", competenciaId);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            return;
        }
        // commit writes synchronously, so both values are stored before the fragment is added.
        SharedPreferences.Editor editor4 = curriculoActivity.preferencesEditor;
        if (editor4 != null) {
            editor4.commit();
        }
        CertificateFragment certificateFragment = new CertificateFragment();
        FragmentManager fragmentManager = curriculoActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        certificateFragment.setEnterTransition(new Slide(80));
        certificateFragment.setExitTransition(new Slide(48));
        // Slide(80) enters from the bottom and Slide(48) leaves toward the top. add places the
        // fragment over the container's existing content.
        transaction.add(R.id.fragment_wrapper_universal, certificateFragment, "CurrCertificadoFragment");
        transaction.commit();
    }
}
