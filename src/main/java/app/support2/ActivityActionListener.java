/*
 * Turns a click into one of several lesson actions, chosen by the integer code fixed at
 * construction. Code 0 builds LTI launch parameters and posts them to "lti/run", and code 1 posts
 * a completion record to "fase-turma/atividade/entrega". Codes 2 to 4 forward to the host's
 * ProjetoActivity. Any other code copies phase and forum details into ConfigStore and SessionData,
 * then navigates. All input comes from the LessonFragment host, so the fields each branch reads
 * must be set before a click arrives.
 */
package app.support2;

import android.net.Uri;
import android.view.View;

import app.base.Activity2;
import app.base.ConfigStore;
import app.base.FormData;
import app.base.SessionData;
import app.ui.ProjetoRunnable2;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import meta.ActivityMeta;

import org.json.JSONObject;

public final class ActivityActionListener implements View.OnClickListener {
    /**
     * The listener reads the host's fields at click time, not at construction, so changes made to
     * them later are seen.
     */
    public final LessonFragment host;
    /**
     * Selects the branch in onClick; any code outside 0 to 4 falls to the default branch.
     */
    public final int action;

    public ActivityActionListener(LessonFragment lesson, int actionCode) {
        this.action = actionCode;
        this.host = lesson;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Builds the LTI launch parameters and asks the server to run the launch.
                SessionData sessionData = this.host.sharedState;
                JSONObject turma = sessionData.turmaJson;
                // A missing turma or empresa leaves lticonsumer null, and it becomes empty below
                // so the string building never works on null.
                JSONObject empresa = turma != null ? turma.optJSONObject("empresa") : null;
                String lticonsumer = empresa != null ? empresa.optString("lti_launcher") : null;
                if (lticonsumer == null) {
                    lticonsumer = "";
                }

                // Case-sensitive substring test that chooses between the two URL formats and the
                // two resource link formats.
                boolean virtuaslab = StringsKt.contains(lticonsumer,
                                "virtuaslab", false);

                Activity2 step = this.host.step;
                // Empty when there is no step or no resource id, so the built ids then end in an
                // empty content id.
                String contentId = step != null && step.resourceId != null ? step.resourceId : "";

                String urlfinal = virtuaslab
                         ? lticonsumer + "/ualabs/launcher.php?produto=ualabid&ualabid="
                                + contentId
                         : lticonsumer + "?contentId="
                                + contentId;

                // Marked launchers use the bare content id; others prefix the class sigla, e.g.
                // sigla "ABC" and id "42" give "ABC_42".
                String resourcelinkid = virtuaslab
                         ? contentId
                         : (sessionData.turmaJson != null ? sessionData.turmaJson.optString("sigla")
                                                : null) + "_" + contentId;



                // Joins sigla, objectiveIndex and content id, e.g. "ABC", 3 and "42" give
                // "ABC_3_42"; context_id below does the same with total, e.g. "ABC_7_42".
                String result_sourcedid =  (sessionData.turmaJson != null ? sessionData.turmaJson.optString("sigla")
                                : null) + "_" + sessionData.objectiveIndex + "_" + contentId;

                String contextid = (sessionData.turmaJson != null ? sessionData.turmaJson.optString("sigla")
                        : null) + "_" + sessionData.total + "_" + contentId;


                Map<String, Object> resultMap = new HashMap<>();

                resultMap.put("roles", "urn:lti:role:ims/lis/Learner");
                resultMap.put("lis_person_contact_email_primary", sessionData.email != null ? sessionData.email : "erro");
                resultMap.put("lis_person_name_full",sessionData.fullName != null ? sessionData.fullName : "erro");
                resultMap.put("resource_link_title", step != null ? step.title != null ? step.title : "" : "");
                resultMap.put("context_id",contextid);
                resultMap.put("lis_result_sourcedid",result_sourcedid);
                String contextTitle = sessionData.turmaJson != null ? sessionData.turmaJson.optString("sigla") : null;
                // optString returns an empty string rather than null for a missing key, so the
                // "erro" fallbacks here and below apply only when turmaJson or empresa is absent.
                resultMap.put("context_title", contextTitle != null ? contextTitle : "erro");
                resultMap.put("ext_user_username", sessionData.email != null ? sessionData.email : "erro");

                String consumerKey = empresa != null ? empresa.optString("lti_chave") : null;
                resultMap.put("consumer_key", consumerKey != null ? consumerKey : "erro");
                String consumerSecret = empresa != null ? empresa.optString("lti_segredo") : null;
                resultMap.put("consumer_secret", consumerSecret != null ? consumerSecret : "erro");
                String consumerLauncher = empresa != null ? empresa.optString("lti_launcher") : null;
                resultMap.put("consumer_launcher", consumerLauncher != null ? consumerLauncher : "erro");

                resultMap.put("user_id",sessionData.userId);
                String outcomeServiceUrl = empresa != null ? empresa.optString("lis_outcome_service_url") : null;
                resultMap.put("lis_outcome_service_url", outcomeServiceUrl != null ? outcomeServiceUrl : "erro");
                resultMap.put("resource_link_id",resourcelinkid);

                // Carries the launch target built above, so the receiver gets both the parameters
                // and the URL.
                resultMap.put("signatureUrl",urlfinal);


                BaseActivity baseActivity = this.host.activity;
                // Without an attached activity the click does nothing and raises no error.
                if (baseActivity != null) {
                    Map map2 = MapsKt.toMap(resultMap);
                    Uri[] uriArr = BaseActivity.pickedUris;
                    // MapsKt.toMap copies the entries into a new map, so the request does not
                    // share resultMap.
                    baseActivity.sendMapRequest("lti/run",  map2, true);
                }


                break;

            case 1:
                // Marks the current activity as delivered.
                Map<String, Object> deliveryMap = new HashMap<>();
                deliveryMap.put("concluido", 1);
                Activity2 currentActivity = this.host.step;
                // Sends -1 as the activity id when no step is set; the request is still made.
                deliveryMap.put("id_atividade_roteiro_turma", currentActivity != null ? currentActivity.activityRoteiroId : -1);
                deliveryMap.put("id_estudante", this.host.sharedState.studentId);
                BaseActivity deliveryActivity = this.host.activity;
                if (deliveryActivity != null) {
                    Map deliveryRequest = MapsKt.toMap(deliveryMap);
                    Uri[] deliveryUris = BaseActivity.pickedUris;
                    deliveryActivity.sendMapRequest("fase-turma/atividade/entrega", deliveryRequest, true);
                }

                break;

            case 2:
                view.performHapticFeedback(1);
                ProjetoActivity projetoActivity = this.host.projectActivity;
                if (projetoActivity != null) {
                    projetoActivity.onActionButtonClick();
                }
                break;
            case 3:

                view.performHapticFeedback(1);
                // At groupIndex 0 nothing is posted, so this button has no effect on the first
                // group.
                if (this.host.sharedState.groupIndex != 0) {
                    ProjetoActivity projetoActivity2 =
                            this.host.projectActivity;
                    if (projetoActivity2 != null) {
                        // Runs ProjetoRunnable2 with argument 1 on the activity's handler after a
                        // 100 ms delay.
                        projetoActivity2.handler.postDelayed(new ProjetoRunnable2(projetoActivity2, 1), 100L);
                    }
                }


                break;

            case 4:

                view.performHapticFeedback(1);
                int num = this.host.sharedState.groupIndex;
                List items = this.host.items;
                // Posts only when groupIndex is not the last position in items, e.g. with 5 items,
                // groupIndex 4 posts nothing. items must not be null here.
                if (items.size() != num + 1) {
                    ProjetoActivity projetoActivity4 = this.host.projectActivity;
                    if (projetoActivity4 != null) {
                        projetoActivity4.handler.postDelayed(new ProjetoRunnable2(projetoActivity4, 0), 100L);
                    }
                }

                break;

            default:

                ConfigStore instance = ConfigStore.instance;

                FormData formData = this.host.course;
                // checkNotNull throws NullPointerException when the host has no course, and the
                // later checks do the same for step, so this branch needs both.
                Intrinsics.checkNotNull(formData);
                String str2 = formData.status;
                // status and description go under the phase name and end-date keys of the shared
                // ConfigStore values.
                instance.values.put("fase_nome", str2);
                FormData formData2 = this.host.course;
                Intrinsics.checkNotNull(formData2);
                String str3 = formData2.description;
                instance.values.put("fase_datafim", str3);
                Activity2 currentStep = this.host.step;
                Intrinsics.checkNotNull(currentStep);
                ActivityMeta activityMeta = currentStep.forum;
                instance.values.put("atv_descricao", activityMeta != null ? (String) activityMeta.description : null);
                Activity2 currentStep2 = this.host.step;
                Intrinsics.checkNotNull(currentStep2);
                ActivityMeta activityMeta2 = currentStep2.forum;
                // Set to -1 when the step has no forum metadata.
                int quizIndex = activityMeta2 != null ? activityMeta2.forumId : -1;

                sessionData = this.host.sharedState;
                sessionData.quizIndex = quizIndex;
                Activity2 currentStep3 = this.host.step;
                Intrinsics.checkNotNull(currentStep3);
                ActivityMeta activityMeta3 = currentStep3.forum;
                String token = activityMeta3 != null ? (String) activityMeta3.message : null;
                // Falls back to an empty token when the message is missing, so token is never null
                // after this branch.
                sessionData.token = token != null ? token : "";
                ProjetoActivity projetoActivity6 = this.host.projectActivity;
                if (projetoActivity6 != null) {
                    // Navigation runs last, after ConfigStore and SessionData are updated.
                    projetoActivity6.navigateTo(5);
                }
                break;
        }
    }
}
