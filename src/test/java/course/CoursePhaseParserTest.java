/*
 * Checks how CoursePhaseParser turns a "faseTurma" reply into phases, deliveries, student
 * evaluations and attempts, and what it does with null fields and with missing, empty or failing
 * input. The first test parses the fixed PHASE sample and reads values down the tree. The second
 * reuses that sample to see when a later parse replaces the phases array and when it keeps the
 * earlier one.
 */
package course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoursePhaseParserTest {
    /**
     * One phase holding one delivery, one evaluation and two attempts. Nulls sit in the review
     * start, the title, the start date, and the first attempt's date and grade. The second attempt
     * has no "avaliado" key.
     */
    private static final String PHASE = "{\"faseTurma\":[{\"nome\":\"Fase 1\",\"entregaTurma\":[{"
            + "\"numero_arquivos\":2,\"data_entrega\":\"2024-05-01\",\"duracao_tentativa\":30,"
            + "\"id_tipo_entrega_turma\":5,\"item_entrega_turma\":\"Quiz\",\"nota_maxima\":10,"
            + "\"questoes_tentativa\":4,\"tentativas\":3,\"tipoEntregaTurma\":{\"nome\":\"quiz\"},"
            + "\"data_revisao_inicio\":null,\"data_revisao_final\":\"2024-05-09\",\"titulo\":null,"
            + "\"data_entrega_inicio\":null,"
            + "\"avaliacaoEstudante\":[{\"id_avaliacao_estudante\":7,\"finalizada\":true,"
            + "\"tentativa\":[{\"acertos\":3,\"data_finalizacao\":null,\"nota\":null,\"avaliado\":true},"
            + "{\"acertos\":4,\"data_finalizacao\":\"2024-05-02\",\"nota\":8.5}]}]}]}]}";

    @Test
    public void parsesDeliveriesEvaluationsAndAttemptsWithTheirNullRules() throws Exception {
        CoursePhaseParser parser = new CoursePhaseParser();
        parser.parse(new JSONObject(PHASE));

        assertEquals(1, parser.phases.length);
        Delivery delivery = parser.phases[0].deliveries[0];
        // Keys map as "numero_arquivos" to fileCount, "id_tipo_entrega_turma" to deliveryTypeId
        // and "questoes_tentativa" to questionCount; the integer "nota_maxima" 10 is read as 10.0.
        assertEquals(2, delivery.fileCount);
        assertEquals(5, delivery.deliveryTypeId);
        assertEquals(4, delivery.questionCount);
        assertEquals(10.0, delivery.maxGrade, 0);
        // A JSON null review start becomes an empty string, while the real date on the next line
        // is kept as given.
        assertEquals("", delivery.reviewStart);
        assertEquals("2024-05-09", delivery.reviewEnd);
        assertEquals("", delivery.title);
        // The start date gets no "null" replacement.
        assertEquals("null", delivery.startDate);

        StudentEvaluation evaluation = delivery.evaluations[0];
        assertEquals(7, evaluation.id);
        // The sample's evaluation has only an id, "finalizada" and "tentativa", so -1 is what an
        // absent chosen attempt gives.
        assertEquals(-1, evaluation.chosenAttemptId);
        assertTrue(evaluation.finished);
        Attempt first = evaluation.attempts[0];
        assertEquals("", first.finishedDate);
        // A null "nota" gives -1.0, which keeps it apart from a real grade of zero.
        assertEquals(-1.0, first.grade, 0);
        assertTrue(first.evaluated);
        assertEquals(8.5, evaluation.attempts[1].grade, 0);
        assertEquals("2024-05-02", evaluation.attempts[1].finishedDate);
    }

    @Test
    public void keepsThePhasesWhenTheListIsMissingOrAPhaseFails() throws Exception {
        CoursePhaseParser parser = new CoursePhaseParser();
        parser.parse(new JSONObject(PHASE));
        // The reference is kept so later checks can test identity, not just equal contents.
        ClassPhase[] before = parser.phases;

        parser.parse(new JSONObject("{}"));
        // A reply without "faseTurma" leaves the very same array in place.
        assertSame(before, parser.phases);

        try {
            parser.parse(new JSONObject("{\"faseTurma\":[{\"entregaTurma\":[{\"titulo\":\"x\"}]}]}"));
        } catch (NullPointerException expected) {
            // A delivery without "tipoEntregaTurma" stops the parse.
        }
        // Even when the parse stops partway, phases must not hold a partly built array, so the
        // parser may assign phases only after every phase has been parsed.
        assertSame(before, parser.phases);

        // An empty list does not count as missing: it replaces the phases with a zero-length
        // array.
        parser.parse(new JSONObject("{\"faseTurma\":[]}"));
        assertEquals(0, parser.phases.length);
    }
}
