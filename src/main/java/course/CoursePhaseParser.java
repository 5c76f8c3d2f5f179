/*
 * Turns a JSON object into ClassPhase objects stored in the phases field of the shared parser.
 * parse walks the "faseTurma" array and goes into each phase's nested arrays: student files,
 * deliveries with their evaluations and each evaluation's attempts, and learning objectives with
 * activities and forums. Deliveries, evaluations and attempts are copied into public fields, with
 * JSON nulls in several text fields turned into empty strings and a missing attempt grade turned
 * into -1.0. Each level is collected in a local list and turned into an array only after that list
 * is complete.
 */
package course;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CoursePhaseParser {
    /**
     * Null until a parse finds a "faseTurma" array. A later parse without that array leaves the
     * previous phases in place.
     */
    public ClassPhase[] phases;

    /**
     * Single shared parser. Because phases lives on this object, each successful parse replaces
     * what earlier readers of instance.phases saw.
     */
    public static final CoursePhaseParser instance = new CoursePhaseParser();

    /**
     * Throws at once if jsonObject is null. A non-object element in any nested array makes a
     * Kotlin null check throw and stops the whole parse. So does a delivery without a
     * "tipoEntregaTurma" object or an objective without a "pivot" object.
     */
    public void parse(final JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // optJSONArray returns null both when the key is missing and when its value is not an
        // array, so in both cases nothing is parsed.
        final JSONArray phasesJson = jsonObject.optJSONArray("faseTurma");
        if (phasesJson != null) {
            final ArrayList list = new ArrayList();
            final int length = phasesJson.length();
            // Phases keep their JSON order. An empty array gives a zero-length phases array, not
            // null.
            for (int i = 0; i < length; ++i) {
                final JSONObject phaseJson = phasesJson.optJSONObject(i);
                // optJSONObject returns null for an element that is not an object, such as a
                // number or a JSON null, and this check then throws.
                Intrinsics.checkNotNull(phaseJson);
                final ClassPhase classPhase = new ClassPhase();
                phaseJson.optBoolean("aberta");
                phaseJson.optBoolean("bloqueada");
                phaseJson.optBoolean("concluida");
                phaseJson.optString("data_fim");
                phaseJson.optString("data_inicio");
                phaseJson.optString("descricao");
                phaseJson.optBoolean("entrega_final");
                phaseJson.optInt("faseAtividades");
                phaseJson.optInt("faseAtividadesAluno");
                phaseJson.optBoolean("faseAtividadesAlunoComcluidas");
                phaseJson.optInt("id_fase_turma");
                phaseJson.optInt("id_objetivo_aprendizagem");
                phaseJson.optInt("id_projeto_turma");
                phaseJson.optString("nome");
                phaseJson.optInt("ordenacao");
                phaseJson.optString("sigla");
                phaseJson.optString("url_video");
                final JSONArray filesJson = phaseJson.optJSONArray("arquivoEstudanteFaseTurma");
                // File entries go through the same per-element check, so one malformed file entry
                // also stops the parse.
                if (filesJson != null) {
                    final ArrayList fileList = new ArrayList();
                    final int filesLength = filesJson.length();
                    for (int j = 0; j < filesLength; ++j) {
                        final JSONObject fileJson = filesJson.optJSONObject(j);
                        Intrinsics.checkNotNull(fileJson);
                        final StudentFile studentFile = new StudentFile();
                        fileJson.optString("aws_bucket");
                        fileJson.optString("data");
                        fileJson.optInt("id_arquivo_estudante_fase_turma");
                        fileJson.optInt("id_estudante");
                        fileJson.optInt("id_fase_turma");
                        fileJson.optString("nome_arquivo");
                        fileJson.optBoolean("respondida");
                        fileJson.optString("uid_arquivo");
                        fileJson.optString("url");
                        fileJson.optBoolean("valido");
                        fileList.add(studentFile);
                    }
                    final Object[] array = fileList.toArray(new StudentFile[0]);
                }
                final JSONArray deliveriesJson = phaseJson.optJSONArray("entregaTurma");
                // When "entregaTurma" is absent, classPhase.deliveries stays null. Callers must
                // handle null as well as an empty array.
                if (deliveriesJson != null) {
                    final ArrayList deliveryList = new ArrayList();
                    final int deliveriesLength = deliveriesJson.length();
                    for (int k = 0; k < deliveriesLength; ++k) {
                        final JSONObject deliveryJson = deliveriesJson.optJSONObject(k);
                        Intrinsics.checkNotNull(deliveryJson);
                        final Delivery delivery = new Delivery();
                        // optInt falls back to 0 for a missing or non-numeric value. So fileCount,
                        // attemptDuration, deliveryTypeId, questionCount and attemptCount read 0
                        // instead of failing.
                        delivery.fileCount = deliveryJson.optInt("numero_arquivos");
                        final String deliveryDate = deliveryJson.optString("data_entrega");
                        delivery.deliveryDate = deliveryDate;
                        delivery.attemptDuration = deliveryJson.optInt("duracao_tentativa");
                        deliveryJson.optInt("id_entrega_turma");
                        deliveryJson.optInt("id_fase_turma");
                        delivery.deliveryTypeId = deliveryJson.optInt("id_tipo_entrega_turma");
                        deliveryJson.optInt("id_tutor_responsavel");
                        final String itemName = deliveryJson.optString("item_entrega_turma");
                        delivery.itemName = itemName;
                        // optDouble falls back to NaN when "nota_maxima" is missing or not a
                        // number, so maxGrade can be NaN.
                        delivery.maxGrade = deliveryJson.optDouble("nota_maxima");
                        delivery.questionCount = deliveryJson.optInt("questoes_tentativa");
                        delivery.attemptCount = deliveryJson.optInt("tentativas");
                        final JSONObject deliveryTypeJson = deliveryJson.optJSONObject("tipoEntregaTurma");
                        // "tipoEntregaTurma" is required. If it is missing or not an object, this
                        // check throws and the whole parse stops.
                        Intrinsics.checkNotNullExpressionValue(deliveryTypeJson, "optJSONObject(...)");
                        deliveryTypeJson.optInt("id_tipo_entrega_turma");
                        deliveryTypeJson.optString("nome");
                        deliveryJson.optString("tutorResponsavel");
                        final JSONArray evaluationsJson = deliveryJson.optJSONArray("avaliacaoEstudante");
                        // When "avaliacaoEstudante" is absent, delivery.evaluations stays null.
                        if (evaluationsJson != null) {
                            final ArrayList<StudentEvaluation> evaluationList = new ArrayList<StudentEvaluation>();
                            for (int evaluationsLength = evaluationsJson.length(), l = 0; l < evaluationsLength; ++l) {
                                final JSONObject evaluationJson = evaluationsJson.optJSONObject(l);
                                Intrinsics.checkNotNull(evaluationJson);
                                final StudentEvaluation studentEvaluation = new StudentEvaluation();
                                studentEvaluation.id = evaluationJson.optInt("id_avaliacao_estudante");
                                evaluationJson.optInt("id_entrega_turma");
                                evaluationJson.optInt("id_projeto_turma_estudante");
                                // The fallback -1 marks an evaluation with no chosen attempt and
                                // keeps it apart from a real id of 0. A JSON null here also yields
                                // -1.
                                studentEvaluation.chosenAttemptId = evaluationJson.optInt("id_tentativa_escolhida", -1);
                                evaluationJson.optDouble("nota");
                                studentEvaluation.finished = evaluationJson.optBoolean("finalizada");
                                studentEvaluation.extended = evaluationJson.optBoolean("prorrogado");
                                studentEvaluation.allowsLateDelivery = evaluationJson.optBoolean("permite_entrega_fora_prazo");
                                final JSONArray attemptsJson = evaluationJson.optJSONArray("tentativa");
                                // When "tentativa" is absent, attempts stays null for this
                                // evaluation.
                                if (attemptsJson != null) {
                                    final ArrayList attemptList = new ArrayList();
                                    final int attemptsLength = attemptsJson.length();
                                    for (int n = 0; n < attemptsLength; ++n) {
                                        final JSONObject attemptJson = attemptsJson.optJSONObject(n);
                                        Intrinsics.checkNotNull(attemptJson);
                                        final Attempt attempt = new Attempt();
                                        attempt.correctCount = attemptJson.optInt("acertos");
                                        attemptJson.optString("data_atualizacao");
                                        final String finishedDate = attemptJson.optString("data_finalizacao");
                                        attempt.finishedDate = finishedDate;
                                        // optString renders a JSON null as the text "null", which
                                        // is stored as an empty string instead. A missing key
                                        // already gives an empty string, so both cases end up
                                        // empty.
                                        if (Intrinsics.areEqual(finishedDate, "null")) {
                                            attempt.finishedDate = "";
                                        }
                                        attemptJson.optString("data_inicio");
                                        attempt.evaluationId = attemptJson.optInt("id_avaliacao_estudante");
                                        attempt.attemptId = attemptJson.optInt("id_avaliacao_estudante_tentativa");
                                        double grade;
                                        // isNull is true for a missing key and for a JSON null,
                                        // and both give -1.0. For example {"nota": 8.5} stores 8.5
                                        // and {"nota": null} stores -1.0. A non-numeric string
                                        // gets optDouble's NaN.
                                        if (attemptJson.isNull("nota")) {
                                            grade = -1.0;
                                        }
                                        else {
                                            grade = attemptJson.optDouble("nota");
                                        }
                                        attempt.grade = grade;
                                        attemptJson.optInt("timer");
                                        attemptJson.optBoolean("depois_prazo");
                                        attempt.evaluated = attemptJson.optBoolean("avaliado");
                                        attemptList.add(attempt);
                                    }
                                    // Attempts keep their JSON order, so attempts[i] matches the
                                    // i-th element of "tentativa".
                                    studentEvaluation.attempts = (Attempt[]) attemptList.toArray(new Attempt[0]);
                                }
                                evaluationList.add(studentEvaluation);
                            }
                            delivery.evaluations = evaluationList.toArray(new StudentEvaluation[0]);
                        }
                        // reviewStart, reviewEnd and title follow the same rule as finishedDate:
                        // the text "null" becomes an empty string. Callers can then test isEmpty
                        // for both the missing and the null case.
                        final String reviewStart = deliveryJson.optString("data_revisao_inicio");
                        delivery.reviewStart = reviewStart;
                        if (Intrinsics.areEqual(reviewStart, "null")) {
                            delivery.reviewStart = "";
                        }
                        final String reviewEnd = deliveryJson.optString("data_revisao_final");
                        delivery.reviewEnd = reviewEnd;
                        if (Intrinsics.areEqual(reviewEnd, "null")) {
                            delivery.reviewEnd = "";
                        }
                        final String title = deliveryJson.optString("titulo");
                        delivery.title = title;
                        if (Intrinsics.areEqual(title, "null")) {
                            delivery.title = "";
                        }
                        // The explicit fallback is false, the same as optBoolean's own default for
                        // a missing or non-boolean value.
                        delivery.allowsLateDelivery = deliveryJson.optBoolean("permite_entrega_fora_prazo", false);
                        // startDate, like deliveryDate, keeps optString's output unchanged. A JSON
                        // null therefore arrives as the text "null" and a missing key as an empty
                        // string.
                        final String startDate = deliveryJson.optString("data_entrega_inicio");
                        delivery.startDate = startDate;
                        deliveryList.add(delivery);
                    }
                    // deliveries keeps the order of "entregaTurma". Each delivery is fully built,
                    // including its evaluations, before it is added.
                    classPhase.deliveries = (Delivery[]) deliveryList.toArray(new Delivery[0]);
                }
                final JSONArray objectivesJson = phaseJson.optJSONArray("objetivosAprendizagem");
                // Objectives, activities and forums get the same per-element null checks, so a
                // malformed entry at any of these depths also stops the parse.
                if (objectivesJson != null) {
                    final ArrayList objectiveList = new ArrayList();
                    final int objectivesLength = objectivesJson.length();
                    for (int objectiveIndex = 0; objectiveIndex < objectivesLength; ++objectiveIndex) {
                        final JSONObject objectiveJson = objectivesJson.optJSONObject(objectiveIndex);
                        Intrinsics.checkNotNull(objectiveJson);
                        final LearningObjective learningObjective = new LearningObjective();
                        objectiveJson.optBoolean("atividadesConcluidas");
                        objectiveJson.optBoolean("deleted");
                        objectiveJson.optString("descricao");
                        objectiveJson.optInt("id_competencia");
                        objectiveJson.optInt("id_objetivo_aprendizagem");
                        objectiveJson.optString("nome");
                        objectiveJson.optInt("ordenacao");
                        final JSONObject pivotJson = objectiveJson.optJSONObject("pivot");
                        // Each objective must carry a "pivot" object. If it is missing or not an
                        // object, this check throws.
                        Intrinsics.checkNotNullExpressionValue(pivotJson, "optJSONObject(...)");
                        pivotJson.optInt("id_fase_turma");
                        pivotJson.optInt("id_objetivo_aprendizagem");
                        objectiveJson.optString("sigla");
                        objectiveJson.optInt("totalAtividades");
                        objectiveJson.optInt("totalAtividadesConcluidas");
                        final JSONArray activitiesJson = objectiveJson.optJSONArray("atividadeRoteiroTurma");
                        if (activitiesJson != null) {
                            final ArrayList activityList = new ArrayList();
                            final int activitiesLength = activitiesJson.length();
                            int activityIndex = 0;
                            while (activityIndex < activitiesLength) {
                                final JSONObject activityJson = activitiesJson.optJSONObject(activityIndex);
                                Intrinsics.checkNotNull(activityJson);
                                final RoadmapActivity roadmapActivity = new RoadmapActivity();
                                activityJson.optInt("deleted");
                                activityJson.optString("descricao");
                                activityJson.optString("descricao_upload");
                                activityJson.optInt("duracao");
                                activityJson.optInt("id_atividade_roteiro_turma");
                                activityJson.optInt("id_objetivo_aprendizagem");
                                activityJson.optInt("ordenacao");
                                activityJson.optString("sigla");
                                activityJson.optString("tipo");
                                activityJson.optString("titulo");
                                activityJson.optString("upload");
                                activityJson.optString("url_video");
                                final JSONArray forumsJson = activityJson.optJSONArray("forum");
                                if (forumsJson != null) {
                                    final ArrayList forumList = new ArrayList();
                                    final int forumsLength = forumsJson.length();
                                    int forumIndex = 0;
                                    while (forumIndex < forumsLength) {
                                        final JSONObject forumJson = forumsJson.optJSONObject(forumIndex);
                                        Intrinsics.checkNotNull(forumJson);
                                        final Forum forum = new Forum();
                                        forumJson.optString("descricao");
                                        forumJson.optBoolean("has_new_message");
                                        forumJson.optInt("id_atividade_roteiro_turma");
                                        forumJson.optInt("id_forum");
                                        forumJson.optInt("id_projeto_turma");
                                        forumJson.optInt("id_projeto_turma_grupo");
                                        forumJson.optInt("id_usuario");
                                        forumJson.optString("mensagem");
                                        forumJson.optString("quando");
                                        forumList.add(forum);
                                        ++forumIndex;
                                    }
                                    final Object[] forumArray = forumList.toArray(new Forum[0]);
                                    Forum[] forums = (Forum[]) forumArray;
                                }
                                activityList.add(roadmapActivity);
                                ++activityIndex;
                            }
                            final Object[] activityArray = activityList.toArray(new RoadmapActivity[0]);
                            RoadmapActivity[] roadmapActivities = (RoadmapActivity[]) activityArray;
                        }
                        objectiveList.add(learningObjective);
                    }
                    final Object[] objectiveArray = objectiveList.toArray(new LearningObjective[0]);
                    LearningObjective[] objectives = (LearningObjective[]) objectiveArray;
                }
                list.add(classPhase);
            }
            // phases is assigned only after every phase has been built, so an exception anywhere
            // above leaves the earlier array unchanged.
            final Object[] phaseArray = list.toArray(new ClassPhase[0]);
            phases = (ClassPhase[]) phaseArray;
        }
    }
}
