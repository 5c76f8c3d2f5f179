/*
 * Click handler for ComoFuncionaQuizActivity. Kind 0 starts an evaluation attempt: it checks
 * Delivery.instance and its evaluations array, showing a separate missing-data code for each
 * failure, and otherwise requests an attempt for the first evaluation. Kind 1 and every other kind
 * go back.
 */
package app.delivery;

import android.util.Log;
import android.view.View;

import br.com.dorveto.ligaonline.Activities.Entrega.ComoFuncionaQuizActivity;

import course.Delivery;
import course.StudentEvaluation;

public final class QuizClickListener implements View.OnClickListener {
    public final int kind;
    public final ComoFuncionaQuizActivity activity;

    public QuizClickListener(ComoFuncionaQuizActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComoFuncionaQuizActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Delivery delivery = Delivery.instance;
                String tag = activity.TAG;
                // Each failure gets its own code, CFQA01 to CFQA03, so the message tells which
                // check failed. Only the first two also log.
                if (delivery == null) {
                    Log.e(tag, "iniciarAvaliacao: svEntregaTurma null");
                    activity.showMessage(2131951946, "Faltam dados do servidor. \nCod:CFQA01");
                } else {
                    StudentEvaluation[] evaluations = delivery.evaluations;
                    if (evaluations == null) {
                        Log.e(tag, "iniciarAvaliacao: getAvaliacaoEstudante null");
                        activity.showMessage(2131951946, "Faltam dados do servidor. \nCod:CFQA02");
                    } else if (evaluations.length == 0) {
                        activity.showMessage(2131951946, "Faltam dados do servidor. \nCod:CFQA03");
                    } else {
                        StudentEvaluation first;
                        Object evaluationId;
                        // By this point delivery and evaluations are known to be non-null. Only a
                        // null first entry falls back to the text error, giving
                        // avaliacao/error/tentativa.
                        if (delivery != null && evaluations != null && (first = evaluations[0]) != null) {
                            evaluationId = first.id;
                        } else {
                            evaluationId = "error";
                        }
                        // Example: first id 7 gives path avaliacao/7/tentativa, sent with null
                        // params.
                        activity.sendRequestWithParams("avaliacao/" + evaluationId + "/tentativa", null, true, 0.0);
                    }
                }
                return;
            }
            case 1:
                activity.onBackPressed();
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
