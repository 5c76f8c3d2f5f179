/*
 * Runnable that performs one step for ConfereArquivoActivity, chosen by kind. Kind 0 hides the
 * loading dialog and shows a failed-upload message, and kind 1 opens ParabensArquivoActivity. Any
 * other kind sends the activity's arquivosSelecionados list as JSON to the answer path of the
 * first student evaluation.
 */
package app.delivery;

import br.com.dorveto.ligaonline.Activities.Entrega.ConfereArquivoActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.ParabensArquivoActivity;

import course.Delivery;
import course.StudentEvaluation;

import org.json.JSONObject;

import java.util.HashMap;

public final class ConfereResultRunnable implements Runnable {
    public final int kind;
    public final ConfereArquivoActivity activity;

    public ConfereResultRunnable(ConfereArquivoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConfereArquivoActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.hideLoadingDialog();
                activity.showMessage(2131951946, "falha ao enviar arquivo. COD:CAA");
                return;
            case 1:
                activity.startActivityWithFlags(ParabensArquivoActivity.class, true);
                return;
            default: {
                Delivery delivery = Delivery.instance;
                // A missing delivery, missing or empty evaluations, or a null first evaluation all
                // end without a request and without a message.
                if (delivery != null) {
                    StudentEvaluation[] evaluations = delivery.evaluations;
                    if (evaluations != null && evaluations.length > 0) {
                        StudentEvaluation first = evaluations[0];
                        if (first != null) {
                            // Example: evaluation id 42 gives
                            // avaliacao/42/tentativa/-1/responder-arquivo.
                            String path = "avaliacao/" + first.id
                                    + "/tentativa/-1/responder-arquivo";
                            String[] files = (String[]) activity.arquivosSelecionados.toArray(new String[0]);
                            HashMap map = new HashMap<>();
                            // The list goes into the request body under the single key arquivo.
                            map.put("arquivo", files);
                            activity.sendJsonRequest(path, new JSONObject(map));
                        }
                    }
                }
                return;
            }
        }
    }
}
