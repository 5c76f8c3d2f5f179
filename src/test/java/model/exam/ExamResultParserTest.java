/*
 * Checks ExamResultParser on an exam result reply. The "tentativa" object becomes attempt, with
 * its questions, attached files and feedback. "avaliacaoEstudante" becomes evaluation, which
 * carries the delivery's maximum grade. The second test feeds replies with parts missing to fix
 * the defaults: -1 for the score, empty arrays, and null objects.
 */
package model.exam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamResultParserTest {

    @Test
    public void parsesTheAttemptItsQuestionsFilesFeedbackAndTheGrade() throws Exception {
        ExamResultParser parser = new ExamResultParser();
        // "acertos" feeds correctCount, "id_avaliacao_estudante_tentativa" feeds attemptId and
        // "nota" feeds the score. The question has a null response and its type given as a string.
        parser.parse(new JSONObject("{\"tentativa\":{\"acertos\":2,\"nota\":7.5,"
                + "\"id_avaliacao_estudante_tentativa\":11,"
                + "\"questions\":[{\"id\":3,\"ordem\":1,\"response\":null,\"tipo\":\"2\","
                + "\"options\":[\"a\",\"b\"]}],"
                + "\"arquivos\":[{\"nome_arquivo\":\"r.pdf\",\"url\":\"http://h/r.pdf\"}],"
                + "\"feedback\":[{\"mensagem\":\"bom\",\"url_anexo\":\"http://h/f\"}]},"
                + "\"avaliacaoEstudante\":{\"entregaTurma\":{\"nota_maxima\":10}}}"));

        Attempt attempt = parser.attempt;
        assertEquals(2, attempt.correctCount);
        assertEquals(11, attempt.attemptId);
        // With "nota" present, getValidScore returns it unchanged, 7.5.
        assertEquals(7.5, attempt.getValidScore(), 0);
        Question question = attempt.questions[0];
        // A null response becomes an empty string, not the text "null".
        assertEquals("", question.response);
        assertArrayEquals(new String[] {"a", "b"}, question.options);
        assertEquals("r.pdf", attempt.attachments[0].fileName);
        assertEquals("bom", attempt.feedbacks[0].message);
        // The maximum grade comes from the nested avaliacaoEstudante.entregaTurma.nota_maxima, so
        // the integer 10 is read as 10.0.
        assertEquals(10.0, parser.evaluation.grade.value, 0);
    }

    @Test
    public void aMissingScoreIsMinusOneAndMissingPartsAreEmptyOrNull() throws Exception {
        ExamResultParser parser = new ExamResultParser();
        // An empty "tentativa" object still yields an attempt.
        parser.parse(new JSONObject("{\"tentativa\":{}}"));

        // With no "nota", the score is -1.0.
        assertEquals(-1.0, parser.attempt.getValidScore(), 0);
        // Missing lists give zero-length arrays, not null, so callers can loop without a null
        // check.
        assertEquals(0, parser.attempt.questions.length);
        assertEquals(0, parser.attempt.attachments.length);
        // Without "avaliacaoEstudante", evaluation stays null, so callers must check it.
        assertNull(parser.evaluation);

        // The same parser had a non-null attempt from the line above. A reply without "tentativa"
        // sets attempt back to null, so each parse replaces the earlier result instead of keeping
        // it.
        parser.parse(new JSONObject("{}"));
        assertNull(parser.attempt);
    }
}
