/*
 * Mutable record of one attempt question, filled by ExamResultParser. toJson turns it back into
 * JSON, writing most fields under the keys the parser reads them from but leaving out prompt and
 * json.
 */
package model.exam;

import org.json.JSONException;
import org.json.JSONObject;

public final class Question {
  public int attemptAnswerId;
  public String correction;
  public String correctAnswer;
  public int id;
  public JSONObject json;
  public String option;
  public String[] options;
  public int order;
  public String prompt;
  public int questionId;
  public String response;
  public String type;
  public String text;

  public final JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("id_questao_discursiva", questionId);
      json.put("ordem", order);
      // In org.json, put with a null value removes the key, so string fields that are unset are
      // absent from the output instead of written as null.
      json.put("response", response);
      json.put("tipo", type);
      json.put("correcao", correction);
      json.put("correta", correctAnswer);
      json.put("id", id);
      json.put("id_avaliacao_estudante_tentativa_resposta", attemptAnswerId);
      json.put("option", option);

      String[] optionValues = options;
      if (optionValues != null) {
        json.put("options", optionValues);
      }

      json.put("text", text);
    } catch (JSONException exception) {
      // A JSONException is only printed, and the object is returned with whatever keys were put
      // before the failure.
      exception.printStackTrace();
    }
    return json;
  }
}
