package app.delivery

import android.view.View
import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity
import app.delivery.PerguntaHolder as QuestaoViewContainer

/**
 * Listener de toque em uma resposta do quiz: atualiza a marcação da resposta tocada
 * (e das demais, conforme o tipo do quiz) e registra o texto da alternativa escolhida.
 *
 * Comportamento:
 *  1. `activity.quizType == 2`: desmarca todas as respostas e marca a tocada.
 *  2. `activity.quizType == 5`: inverte a marcação da resposta tocada, grava-a no JSON da
 *     questão (desmarcando as demais quando `optionIndex != 2`) e reexibe as marcações
 *     de todas as respostas a partir do JSON.
 *  3. Demais tipos: apenas marca a resposta tocada.
 */
class AnswerClickListener(
    val activity: PerguntasQuizActivity,
    val container: QuestaoViewContainer
) : View.OnClickListener {
    /**
     * Runs on the main thread for every answer tap. The answer index used for recording is
     * currentQuestion - 1, so currentQuestion is 1-based.
     */
    override fun onClick(v: View) {
        if (activity.quizType == 2) { // seleção única: desmarca todas antes de marcar
            for (container in activity.questionContainers) {
                (container as QuestaoViewContainer).updateSelection(false)
            }
        }
        val checked: Boolean
        // Type 5 keeps the selection state in the quiz JSON rather than only in the views. The
        // panel is then redrawn from the JSON, so the two cannot drift apart.
        if(activity.quizType == 5) {
            // checked is flipped from the current view state, so a second tap on the same answer
            // clears it.
            checked = !container!!.selected
            container.updateSelection(checked)
            // grava a marcação no JSON da questão
            var respostaObj =
                activity.quizData!!.json?.optJSONArray("questions")?.optJSONObject(container.columnIndex)

            // If the question or its "respostas" array is missing, the method returns before
            // anything else happens. The views stay updated, but the JSON and answers are left
            // untouched.
            val respostas = respostaObj
                ?.optJSONArray("respostas")
                ?: return

            val obj = respostas.optJSONObject(container.rowIndex)

            obj.put("marcada", container.selected)

            // optionIndex 2 allows several answers at once. Any other value keeps a single marked
            // answer by clearing its siblings.
            if (container.optionIndex != 2) { // desmarca as outras respostas
                for (i in 0 until respostas.length()) {
                    val questaoObj = respostas.optJSONObject(i)

                    // The compare is by reference, which excludes the object that was just
                    // written.
                    if (questaoObj != null && questaoObj != obj) {
                        questaoObj.put("marcada", false)
                    }
                }
            }

            // refresh panel
            for (item in activity.questionContainers) {
                val child = item as QuestaoViewContainer
                // Each container reads its own column/row from the JSON. Containers whose question
                // has no "respostas" keep their current marking.
                respostaObj =
                    child.activity.quizData!!.json?.optJSONArray("questions")?.optJSONObject(child.columnIndex)

                val refreshRespostas = respostaObj
                    ?.optJSONArray("respostas")
                    ?: continue

                val refreshObj = refreshRespostas.optJSONObject(child.rowIndex)

                child.updateSelection(refreshObj.optBoolean("marcada"))
            }
        }
        else {
            container.updateSelection(true)
        }
        // update alternative
        if (activity.currentQuestion - 1 < activity.answers.size) {
            activity.answers[activity.currentQuestion - 1]?.option = container.labelView.text.toString()
        }
    }
}
