/*
 * Handles the quiz's forward and back buttons and decides whether the current question may be
 * left. Going forward in quizType 2, or in quizType 5 on any question whose type is not 3, needs
 * at least one selected answer among the activity's questionContainers; with none selected it
 * shows a warning dialog and stays put. quizType 4 instead checks the current answer's response
 * text. Advancing increments currentQuestion and sets movingForward before calling
 * showQuestion(true). Going back clamps currentQuestion at 1, then calls requestTimestamps and
 * callPending.
 */
package app.delivery

import android.app.AlertDialog
import android.text.Html
import android.view.View
import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity
import app.delivery.PerguntaHolder as QuestaoViewContainer
import br.com.dorveto.ligaonline.R.drawable
import br.com.dorveto.ligaonline.R.string
import app.ui.DialogClickListener

/**
 * Listener de navegação do quiz: a ação `NAV_NEXT` avança para a próxima questão
 * (exigindo resposta marcada conforme o tipo do quiz); qualquer outra ação volta
 * para a questão anterior.
 */
class QuizNavigationListener(
    val activity: PerguntasQuizActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * Only NAV_NEXT goes forward; every other action value, not just one particular constant,
     * takes the backward branch.
     */
    override fun onClick(view: View) {
        when (action) {
            NAV_NEXT -> {
                if(activity.quizType == 2) {
                    // The first selected container found is enough to advance, and the immediate
                    // return keeps it to a single increment per click.
                    for (item in activity.questionContainers) {
                        val container = item as QuestaoViewContainer
                        if (container.selected) {
                            activity.currentQuestion++
                            activity.movingForward = true
                            activity.showQuestion(true)
                            return
                        }
                    }
                    // This is reached only when no container is selected. The positive button
                    // hands off to DialogClickListener(3, activity), and the negative button has
                    // no listener, so it only dismisses the dialog.
                    val builder = AlertDialog.Builder(
                        activity,
                        android.R.style.Theme_Material_Dialog_Alert
                    )
                    builder.setTitle(
                        Html.fromHtml(
                            "<font color='#777777'>" +
                                    activity.getString(string.lgo_dialog_warning_titulo) + "</font>"
                        )
                    )
                        .setMessage(
                            Html.fromHtml(
                                "<font color='#777777'>" +
                                        activity.getString(string.lga_alert_problemas_answer) + "</font>"
                            )
                        )
                        .setPositiveButton(
                            Html.fromHtml("<font color='#15A0CF'>Ok</font>"),
                            DialogClickListener(3, activity)
                        )
                        .setNegativeButton(
                            Html.fromHtml(
                                "<font color='#15A0CF'>" +
                                        activity.getString(string.lgo_dialog_aguardar) + "</font>"
                            ),
                            null
                        )
                        .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true)
                    val alertDialog = builder.create()
                    alertDialog.show()
                    // The background is applied after show(), and only when the dialog actually
                    // has a window.
                    if (alertDialog.window != null) {
                        alertDialog.window!!.setBackgroundDrawableResource(drawable.bg_dialog)
                    }
                    return
                } else if(activity.quizType == 5) {
                    // questões do tipo 3 avançam sem exigir resposta marcada
                    val opcoesRaw = activity.quizData!!.json
                        ?.optJSONArray("questions")
                        ?.optJSONObject(activity.currentQuestion - 1)
                        ?.optInt("id_quiz_entrega_turma_tipo", -1)
                        ?: -1

                    // currentQuestion is 1-based, so currentQuestion 2 reads questions[1]. A
                    // missing json, question or type field yields -1, so that question is treated
                    // as non-type-3 and still needs a selection.
                    val isDiscursiva = opcoesRaw == 3

                    if (!isDiscursiva) {
                        var qualificado = false
                        // alguma resposta marcada → avanço liberado.
                        for (item in activity.questionContainers) {
                            if ((item as QuestaoViewContainer).selected) {
                                qualificado = true
                                break
                            }
                        }

                        // senão aviso e bloqueia o avanço.
                        if (!qualificado) {
                            // This is the same warning as in quizType 2, but its positive button
                            // is DownloadListener2(activity, 1).
                            val builder = AlertDialog.Builder(
                                activity,
                                android.R.style.Theme_Material_Dialog_Alert
                            )
                            builder.setTitle(
                                Html.fromHtml(
                                    "<font color='#777777'>" +
                                            activity.getString(string.lgo_dialog_warning_titulo) + "</font>"
                                )
                            )
                                .setMessage(
                                    Html.fromHtml(
                                        "<font color='#777777'>" +
                                                activity.getString(string.lga_alert_problemas_answer) + "</font>"
                                    )
                                )
                                .setPositiveButton(
                                    Html.fromHtml("<font color='#15A0CF'>Ok</font>"),
                                    DownloadListener2(activity, 1)
                                )
                                .setNegativeButton(
                                    Html.fromHtml(
                                        "<font color='#15A0CF'>" +
                                                activity.getString(string.lgo_dialog_aguardar) + "</font>"
                                    ),
                                    null
                                )
                                .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true)
                            val alertDialog = builder.create()
                            alertDialog.show()
                            if (alertDialog.window != null) {
                                alertDialog.window!!.setBackgroundDrawableResource(drawable.bg_dialog)
                            }
                            return
                        }
                    }
                    // This is reached either for a type-3 question or once some container is
                    // selected.
                    activity.currentQuestion++
                    activity.movingForward = true
                    activity.showQuestion(true)
                } else if (activity.quizType == 4) {
                    // Only a non-null empty string blocks here. A missing answer or a null
                    // response falls to the else branch and advances; for example, a response of
                    // "" leaves currentQuestion unchanged and only schedules the focus runnable.
                    val response = activity.answers[activity.currentQuestion - 1]?.response
                    if (response != null && response.isEmpty()) {
                        // The runnable is posted on the activity's mainHandler with a 100 ms
                        // delay.
                        activity.mainHandler.postDelayed(FocusDelayRunnable(activity, 0), 100L)
                        return
                    } else {
                        // Unlike the quizType 2 and 5 paths, advancing here also sets navigated.
                        activity.navigated = true
                        activity.currentQuestion+=1
                        activity.movingForward = true
                        activity.showQuestion(true)
                        return
                    }
                }
                // For any other quizType, a forward press changes nothing.
                return
            }
            else -> {
                activity.navigated = true
                // The guard keeps currentQuestion at 1 or above. At question 1, navigated is still
                // set and requestTimestamps and callPending still run.
                if (activity.currentQuestion > 1) {
                    activity.currentQuestion--
                }
                activity.requestTimestamps()
                activity.callPending()
                return
            }
        }
    }

    companion object {
        /**
         * An action value of 0 means forward; any other integer passed as action means back.
         */
        const val NAV_NEXT: Int = 0
    }
}
