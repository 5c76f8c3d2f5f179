package app.delivery;

import android.widget.SeekBar;

import app.support2.CurriculumEditFragment;

import br.com.dorveto.ligaonline.Activities.Perfil.AvaliacaoPerfilActivity;
import br.com.dorveto.ligaonline.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seek bar listener; kind 0 stores the 0-10 value of an NPS survey row (owner PesquisaViewHolder) as
 * that question's "resposta", kind 1 shows the profile test's progress as a percentage (owner
 * AvaliacaoPerfilActivity), kind 2 keeps the education form's progress label in step with its bar.
 */
public final class ProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object owner;

    public ProgressListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 0) {
            PesquisaViewHolder holder = (PesquisaViewHolder) owner;
            holder.answerLabel.setText(String.valueOf(progress));
            // A row not bound yet (position -1) has no answer to update.
            JSONObject resposta = holder.activity.respostas.optJSONObject(holder.position);
            if (resposta != null) {
                try {
                    resposta.put("resposta", progress);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        if (kind == 1) {
            AvaliacaoPerfilActivity activity = (AvaliacaoPerfilActivity) owner;
            activity.progressLabel.setText(progress + "%");
            return;
        }
        if (kind == 2) {
            CurriculumEditFragment fragment = (CurriculumEditFragment) owner;
            // Same text as the label's first setting in onViewCreated, e.g. "PROGRESSO 40%".
            fragment.progressLabel.setText(fragment.getString(R.string.progresso_caps) + " " + progress + "%");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
