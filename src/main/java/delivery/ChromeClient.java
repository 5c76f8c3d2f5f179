package delivery;

import android.view.View;

import br.com.dorveto.ligaonline.Activities.Entrega.PesquisaActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buttons of the NPS survey: kind 0 sends every answer (POST pesquisa-nps/responder, body
 * {"respostas":[{id_pesquisa_nps_pergunta, id_projeto_turma_estudante, resposta}]}); the reply
 * closes the screen. Any other kind closes the survey unanswered.
 */
public final class ChromeClient implements View.OnClickListener {
    public final PesquisaActivity activity;
    public final int kind;

    public ChromeClient(PesquisaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PesquisaActivity activity = this.activity;
        switch (kind) {
            case 0: {
                view.performHapticFeedback(1);
                // Without loaded questions there is nothing to answer.
                if (activity.respostas.length() == 0) {
                    return;
                }
                JSONObject body = new JSONObject();
                try {
                    body.put("respostas", activity.respostas);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                activity.sendJsonRequest("pesquisa-nps/responder", body);
                return;
            }
            default:
                view.performHapticFeedback(1);
                activity.finish();
                return;
        }
    }
}
