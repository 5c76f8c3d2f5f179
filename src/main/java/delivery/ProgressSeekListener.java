package delivery;

import android.widget.SeekBar;

import app.delivery.PesquisaViewHolder;
import br.com.dorveto.ligaonline.Activities.Perfil.AvaliacaoPerfilActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind 0: the 0-10 bar of an NPS survey row (target PesquisaViewHolder) stores its value as that
 * question's "resposta"; any other kind: the progress bar of the profile test (target
 * AvaliacaoPerfilActivity) shows its value as a percentage.
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public ProgressSeekListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                PesquisaViewHolder holder = (PesquisaViewHolder) target;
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
            default: {
                AvaliacaoPerfilActivity activity = (AvaliacaoPerfilActivity) target;
                activity.progressLabel.setText(progress + "%");
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
