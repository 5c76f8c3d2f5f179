/*
 * Reads an exam-result JSON object into model objects. The "tentativa" object becomes an Attempt
 * with its questions, attachments and feedback. The "avaliacaoEstudante" object becomes a
 * ViewSwapListener that can carry a Grade built from the maximum mark. Results go into the fields
 * of the shared instance, so callers read attempt and evaluation after parse returns. The two
 * sections are parsed independently, so one can be null while the other is set.
 */
package model.exam;

import kotlin.jvm.internal.Intrinsics;

import listeners.ViewSwapListener;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExamResultParser {
  /**
   * Single shared instance; its attempt and evaluation fields reflect only the most recent call to
   * parse.
   */
  public static final ExamResultParser instance = new ExamResultParser();

  /**
   * Null after a parse in which "avaliacaoEstudante" was missing or not an object.
   */
  public ViewSwapListener evaluation;
  /**
   * Null after a parse in which "tentativa" was missing or not an object.
   */
  public Attempt attempt;

  public final void parse(JSONObject jsonObject) {
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

    // optJSONObject returns null for a missing key, a JSON null, or a value that is not an object;
    // each of these takes the else branch.
    JSONObject jsonAttempt = jsonObject.optJSONObject("tentativa");

    if (jsonAttempt != null) {
      // The defaults keep all three arrays non-null and empty when their JSON lists are absent, so
      // callers can iterate without null checks.
      Attempt attempt1 = new Attempt();
      attempt1.score = 0.0;
      attempt1.questions = new Question[0];
      attempt1.attachments = new Attachment[0];
      attempt1.feedbacks = new Feedback[0];
      attempt1.json = jsonAttempt;

      jsonAttempt.optBoolean("depois_prazo");

      // Missing numeric keys read as 0 and missing string keys as empty text, through the opt*
      // defaults.
      attempt1.correctCount = jsonAttempt.optInt("acertos");
      attempt1.timer = jsonAttempt.optString("timer");
      attempt1.updatedAt = jsonAttempt.optString("data_atualizacao");
      attempt1.finishedAt = jsonAttempt.optString("data_finalizacao");
      attempt1.startedAt = jsonAttempt.optString("data_inicio");
      attempt1.evaluationStudentId = jsonAttempt.optInt("id_avaliacao_estudante");
      attempt1.attemptId = jsonAttempt.optInt("id_avaliacao_estudante_tentativa");
      // This replaces the 0.0 default; optDouble yields NaN when "nota" is missing or not numeric,
      // which getValidScore then maps to -1.
      attempt1.score = jsonAttempt.optDouble("nota");

      JSONArray questionArray = jsonAttempt.optJSONArray("questions");
      if (questionArray != null) {
        ArrayList<Question> questionList = new ArrayList<>();
        int length = questionArray.length();

        for (int i = 0; i < length; i++) {
          JSONObject jsonQuestion = questionArray.optJSONObject(i);
          // An element that is not an object makes this check throw, ending parse before attempt
          // is assigned, so the previous attempt stays in the field.
          Intrinsics.checkNotNull(jsonQuestion);

          Question question = new Question();
          question.json = jsonQuestion;
          question.questionId = jsonQuestion.optInt("id_questao_discursiva");
          question.order = jsonQuestion.optInt("ordem");
          question.response = jsonQuestion.optString("response");
          // optString returns the text "null" for a JSON null, so both a JSON null and a literal
          // "null" string become an empty response.
          if (Intrinsics.areEqual(question.response, "null")) question.response = "";
          question.text = jsonQuestion.optString("text");
          question.prompt = jsonQuestion.optString("pergunta");
          question.type = jsonQuestion.optString("tipo");
          question.correction = jsonQuestion.optString("correcao");
          question.correctAnswer = jsonQuestion.optString("correta");
          question.id = jsonQuestion.optInt("id");
          question.attemptAnswerId = jsonQuestion.optInt("id_avaliacao_estudante_tentativa_resposta");
          question.option = jsonQuestion.optString("option");

          // options stays null when the list is absent, and toJson then leaves the key out.
          JSONArray optionArray = jsonQuestion.optJSONArray("options");
          if (optionArray != null) {
            ArrayList<String> opts = new ArrayList<>();
            int size = optionArray.length();

            for (int j = 0; j < size; j++) {
              opts.add(optionArray.optString(j));
            }

            question.options = opts.toArray(new String[0]);
          }

          question.text = jsonQuestion.optString("text");
          questionList.add(question);
        }

        // Questions keep the order of the JSON array, not the order given by their "ordem" values.
        attempt1.questions = questionList.toArray(new Question[0]);
      }

      JSONArray arquivos = jsonAttempt.optJSONArray("arquivos");
      if (arquivos != null) {
        ArrayList<Attachment> attachmentList = new ArrayList<>();
        int length = arquivos.length();

        for (int i = 0; i < length; i++) {
          JSONObject jsonArquivo = arquivos.optJSONObject(i);
          Intrinsics.checkNotNull(jsonArquivo);

          Attachment attachment = new Attachment();
          jsonArquivo.optString("data_envio");
          jsonArquivo.optInt("id_avaliacao_estudante_tentativa");
          jsonArquivo.optInt("id_avaliacao_estudante_tentativa_arquivo");
          // Only the file name and URL of each attachment are kept on the Attachment.
          attachment.fileName = jsonArquivo.optString("nome_arquivo");
          attachment.url = jsonArquivo.optString("url");
          attachmentList.add(attachment);
        }

        attempt1.attachments = attachmentList.toArray(new Attachment[0]);
      }

      JSONArray feedbacks = jsonAttempt.optJSONArray("feedback");
      if (feedbacks != null) {
        ArrayList<Feedback> feedbackList = new ArrayList<>();
        int length = feedbacks.length();

        for (int i = 0; i < length; i++) {
          JSONObject jsonFeedback = feedbacks.optJSONObject(i);
          Intrinsics.checkNotNull(jsonFeedback);

          Feedback feedback = new Feedback();
          jsonFeedback.optString("data");
          jsonFeedback.optInt("id_avaliacao_estudante_tentativa");
          jsonFeedback.optInt("id_avaliacao_estudante_tentativa_feedback");
          jsonFeedback.optInt("id_usuario");
          feedback.message = jsonFeedback.optString("mensagem");
          feedback.url = jsonFeedback.optString("url_anexo");
          feedbackList.add(feedback);
        }

        attempt1.feedbacks = feedbackList.toArray(new Feedback[0]);
      }

      // Assigned only after all three lists parse without throwing.
      this.attempt = attempt1;
    } else {
      Log.e("AvlRetAvalTentativa", "Chave 'tentativa' ausente ou nula no JSON");
      this.attempt = null;
    }

    // Parsed whether or not "tentativa" was present.
    JSONObject evaluationObj = jsonObject.optJSONObject("avaliacaoEstudante");
    if (evaluationObj != null) {
      ViewSwapListener listener = new ViewSwapListener();

      JSONObject entregaTurma = evaluationObj.optJSONObject("entregaTurma");
      if (entregaTurma != null) {
        Grade grade = new Grade();
        entregaTurma.optString("data_entrega");
        entregaTurma.optInt("duracao_tentativa");
        entregaTurma.optInt("id_entrega_turma");
        entregaTurma.optInt("id_fase_turma");
        entregaTurma.optInt("id_tipo_entrega_turma");
        entregaTurma.optInt("id_tutor_responsavel");
        entregaTurma.optString("item_entrega_turma");
        // optDouble gives NaN when "nota_maxima" is missing, and that NaN is stored as is.
        grade.value = entregaTurma.optDouble("nota_maxima");

        entregaTurma.optInt("questoes_tentativa");
        entregaTurma.optInt("tentativas");

        listener.grade = grade;
      }

      JSONObject tentativaEscolhida = evaluationObj.optJSONObject("tentativaEscolhida");
      if (tentativaEscolhida != null) {
        tentativaEscolhida.optInt("acertos");
        tentativaEscolhida.optString("data_atualizacao");
        tentativaEscolhida.optString("data_finalizacao");
        tentativaEscolhida.optString("data_inicio");
        tentativaEscolhida.optInt("id_avaliacao_estudante");
        tentativaEscolhida.optInt("id_avaliacao_estudante_tentativa");
        tentativaEscolhida.optDouble("nota");
      }

      evaluationObj.optBoolean("finalizada");
      evaluationObj.optInt("id_avaliacao_estudante");
      evaluationObj.optInt("id_entrega_turma");
      evaluationObj.optInt("id_projeto_turma_estudante");
      evaluationObj.optInt("id_tentativa_escolhida");
      evaluationObj.optDouble("nota");

      // Set even when "entregaTurma" is absent; in that case this method assigns no grade to the
      // listener.
      this.evaluation = listener;
    } else {
      Log.e("AvlRetAvalTentativa", "Chave 'avaliacaoEstudante' ausente ou nula no JSON");
      this.evaluation = null;
    }

    jsonObject.optString("mensagem", "");
  }
}
