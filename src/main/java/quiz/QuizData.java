package quiz;

import org.json.JSONObject;

/**
 * The attempt being answered, as the server sent it; choices and ranking positions are written
 * back into json ("questions"[i]."respostas"[j]."marcada" / "ordenacao") while the student answers.
 */
public final class QuizData {
    public JSONObject json;
}
