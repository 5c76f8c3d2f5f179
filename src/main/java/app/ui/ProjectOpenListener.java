/*
 * Opens a chosen project. On click it copies the login tokens, the email and many fields of the
 * project JSON into the static session object BaseActivity.appState. It then saves a few ids in
 * the activity's SharedPreferences, commits them, sends an access log and moves to
 * ProjetoActivity. Each field is read in its own try block, so a missing or mistyped key only
 * skips that field and the rest still load. The mode value picks which activity type the stored
 * BaseActivity is cast to. Both branches run the same steps in the same order, writing all session
 * fields and preferences before goToActivity is called.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.base.SessionData;
import app.util.DateUtils;

import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectOpenListener implements View.OnClickListener {
    /**
     * 0 casts the activity to LoginNewFase3Activity and any other value to ProjetosAtivity; mode
     * must match the activity passed in, or the cast in onClick throws ClassCastException before
     * any state is written.
     */
    public final int mode;

    public final JSONObject projectJson;

    public final BaseActivity activity;
    public final String userEmail;
    public final String refreshToken;
    public final String authToken;
    public final int position;

    /**
     * The three strings are stored as authToken, refreshToken and userEmail in that order; i is
     * the row's list position, used only in the closing log line.
     */
    public ProjectOpenListener(String str, String str2, String str3, JSONObject jSONObject, BaseActivity baseActivity, int i, int mode) {
        this.mode = mode;
        this.authToken = str;
        this.refreshToken = str2;
        this.userEmail = str3;
        this.projectJson = jSONObject;
        this.activity = baseActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        JSONObject json = this.projectJson;
        String email = this.userEmail;
        String refresh = this.refreshToken;
        String token = this.authToken;
        BaseActivity baseActivity = this.activity;
        // mode 0 opens the project from LoginNewFase3Activity, any other mode from ProjetosAtivity
        switch (this.mode) {
            case 0:
                LoginNewFase3Activity loginNewFase3Activity = (LoginNewFase3Activity) baseActivity;
                String logTag = loginNewFase3Activity.logTag;
                // appState is a static object reached through BaseActivity, so each value written
                // here replaces what an earlier project left. Most fields whose read fails below
                // keep that earlier value.
                SessionData appState = BaseActivity.appState;
                appState.loginTitle = token;
                appState.subtitle = refresh;
                appState.description = email;
                // A null projectJson throws NullPointerException here, after the three session
                // strings above have already been replaced.
                Intrinsics.checkNotNull(json);
                // optBoolean gives false when the key is absent or can't be read as a boolean, so
                // interactions are off by default.
                appState.hasPhaseData = json.optBoolean("permite_interacoes");
                try {
                    // isNull is true for an absent key as well as a JSON null, and both become -1.
                    // A number such as 12 is stored as 12, while a non-numeric value throws and
                    // leaves deliveryIndex unchanged.
                    if (json.isNull("id_pesquisa_nps")) {
                        appState.deliveryIndex = -1;
                    } else {
                        appState.deliveryIndex = json.getInt("id_pesquisa_nps");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // Nested reads throw when empresa or estudante is missing or not an object, as
                    // well as when the inner key is absent.
                    BaseActivity.appState.siaLogin = json.getJSONObject("empresa").getString("login_sia");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    BaseActivity.appState.enrollment = json.getJSONObject("estudante").getString("matricula");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    BaseActivity.appState.footerImage = json.getJSONObject("empresa").getString("imagem_rodape");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // total holds id_projeto_turma, the project id logged at the end of the click.
                    BaseActivity.appState.total = json.getInt("id_projeto_turma");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SessionData appState1 = BaseActivity.appState;
                // bannerText is the decimal text of total, e.g. 845 becomes "845"; it is built
                // from whatever total holds now, so a failed read above leaves the earlier
                // project's id here.
                appState1.bannerText = "" + appState1.total;
                try {
                    appState1.coverPhoto = json.getString("foto_capa");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // data_inicio is stored as the raw string, with no date parsing.
                    BaseActivity.appState.lastSyncDate = json.getString("data_inicio");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma data_inicio");
                }
                SessionData appState2 = BaseActivity.appState;
                // isActive is reset to true on every click, so an earlier inactive project doesn't
                // carry over. It turns false only when data_fim parses to a date strictly before
                // now; a missing key or a null from DateUtils.parseDate keeps it true.
                appState2.isActive = true;
                try {
                    Date date = DateUtils.parseDate(json.getString("data_fim"));
                    if (date != null && date.before(new Date())) {
                        appState2.isActive = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma data_inicio");
                }
                try {
                    BaseActivity.appState.headerText = json.getString("nome");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma nome");
                }
                try {
                    BaseActivity.appState.footerText = json.getString("descricao");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma nome");
                }
                try {
                    SessionData appState3 = BaseActivity.appState;
                    json.getString("introducao");
                    appState3.getClass();
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma introducao");
                }
                try {
                    BaseActivity.appState.appVersion = json.getString("ancora");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma ancora");
                }
                try {
                    BaseActivity.appState.appLink = json.getString("questao_motriz");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma questao_motriz");
                }
                try {
                    SessionData appState3 = BaseActivity.appState;
                    json.getString("foto_capa");
                    appState3.getClass();
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma foto_capa");
                }
                try {
                    // appState.position receives the student id from estudante, not this
                    // listener's list position.
                    BaseActivity.appState.position = json.getJSONObject("estudante").getInt("id_estudante");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma foto_capa");
                }
                try {
                    SessionData appState3 = BaseActivity.appState;
                    json.getJSONArray("projetoTurmaTutor").getJSONObject(0).getString("email");
                    appState3.getClass();
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: vProjetoTutorEmail");
                }
                try {
                    // objectiveIndex and phaseIndex both come from estudante; objectiveIndex is
                    // what gets saved as vIdProjeto below.
                    BaseActivity.appState.objectiveIndex = json.getJSONObject("estudante").getInt("id_projeto_turma_estudante");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma foto_capa");
                }
                try {
                    BaseActivity.appState.phaseIndex = json.getJSONObject("estudante").getInt("id_projeto_turma_estudante_status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                    Log.e(logTag, "parseUser error at: projeto_turma foto_capa");
                }
                SessionData appState3 = BaseActivity.appState;
                // hasLoginData is set true even when some reads above failed, and turmaJson keeps
                // a reference to the whole project object.
                appState3.hasLoginData = true;
                appState3.turmaJson = json;
                // vIdProjeto receives objectiveIndex (id_projeto_turma_estudante), not total; if
                // that read failed, the earlier value is saved. A null preferencesEditor skips
                // every put and the commit, so nothing is saved in that case.
                SharedPreferences.Editor editor = loginNewFase3Activity.preferencesEditor;
                if (editor != null) {
                    editor.putInt("vIdProjeto", appState3.objectiveIndex);
                }
                try {
                    // Each company value is put only after its read succeeds, so a missing key
                    // leaves the stored preference as it was.
                    int companyId = json.getJSONObject("empresa").getInt("id_empresa");
                    SharedPreferences.Editor editor2 = loginNewFase3Activity.preferencesEditor;
                    if (editor2 != null) {
                        editor2.putInt("vIdEmpresa", companyId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    int supportTypeId = json.getJSONObject("empresa").getInt("id_tipo_suporte");
                    SharedPreferences.Editor editor3 = loginNewFase3Activity.preferencesEditor;
                    if (editor3 != null) {
                        editor3.putInt("vIdTipoSuporte", supportTypeId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    String string = json.getJSONObject("empresa").getString("email_atendimento");
                    SharedPreferences.Editor editor4 = loginNewFase3Activity.preferencesEditor;
                    if (editor4 != null) {
                        editor4.putString("vEmailSuporte", string);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SessionData appState4 = BaseActivity.appState;
                    // The link comes from the first ofertaEstudante entry. getString returns a
                    // JSON null as the text "null", which is mapped to null below, and an empty
                    // array or missing key lands in the catch. Unlike most fields, a failed read
                    // clears refreshKey instead of keeping the old value.
                    String link = json.getJSONArray("ofertaEstudante").getJSONObject(0).getJSONObject("oferta").getString("link");
                    appState4.refreshKey = link;
                    if (Intrinsics.areEqual(link, "null")) {
                        appState4.refreshKey = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseActivity.appState.refreshKey = null;
                }
                SharedPreferences.Editor editor5 = loginNewFase3Activity.preferencesEditor;
                if (editor5 != null) {
                    // commit writes all the puts above at once and blocks until they are stored.
                    editor5.commit();
                }
                int defaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                // sendAccessLog runs before goToActivity, once every session field and preference
                // is in place.
                loginNewFase3Activity.sendAccessLog();
                loginNewFase3Activity.goToActivity(ProjetoActivity.class);
                int projectId = BaseActivity.appState.total;
                // Logs the row position and the project id, e.g. position 2 and total 845 give
                // "onClick projeto position:2 Projeto: 845".
                StringBuilder sb = new StringBuilder("onClick projeto position:");
                sb.append(position);
                sb.append(" Projeto: ");
                sb.append(projectId);
                Log.d(logTag, sb.toString());
                return;
            default:
                // Same steps and order as mode 0, with a ProjetosAtivity supplying logTag and
                // preferencesEditor; a change to one branch has to be mirrored in the other to
                // keep both screens opening projects alike.
                ProjetosAtivity loginV3Activity = (ProjetosAtivity) baseActivity;
                String logTag2 = loginV3Activity.logTag;
                SessionData appState5 = BaseActivity.appState;
                appState5.loginTitle = token;
                appState5.subtitle = refresh;
                appState5.description = email;
                // As in mode 0, a null projectJson fails here after the tokens and email are
                // already in appState.
                Intrinsics.checkNotNull(json);
                appState5.hasPhaseData = json.optBoolean("permite_interacoes");
                try {
                    // An absent or null id_pesquisa_nps gives -1, e.g. an object without that key
                    // stores -1.
                    if (json.isNull("id_pesquisa_nps")) {
                        appState5.deliveryIndex = -1;
                    } else {
                        appState5.deliveryIndex = json.getInt("id_pesquisa_nps");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    BaseActivity.appState.siaLogin = json.getJSONObject("empresa").getString("login_sia");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    BaseActivity.appState.enrollment = json.getJSONObject("estudante").getString("matricula");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    BaseActivity.appState.footerImage = json.getJSONObject("empresa").getString("imagem_rodape");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    BaseActivity.appState.total = json.getInt("id_projeto_turma");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SessionData appState6 = BaseActivity.appState;
                // Built after the total read, so a failed read leaves the previous project's id in
                // the banner text.
                appState6.bannerText = "" + appState6.total;
                try {
                    appState6.coverPhoto = json.getString("foto_capa");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    BaseActivity.appState.lastSyncDate = json.getString("data_inicio");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma data_inicio");
                }
                SessionData appState7 = BaseActivity.appState;
                // Reset on every click before the end-date check, for the same reason as in mode
                // 0.
                appState7.isActive = true;
                try {
                    Date date2 = DateUtils.parseDate(json.getString("data_fim"));
                    if (date2 != null && date2.before(new Date())) {
                        appState7.isActive = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue2 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma data_inicio");
                }
                try {
                    BaseActivity.appState.headerText = json.getString("nome");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue3 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma nome");
                }
                try {
                    BaseActivity.appState.footerText = json.getString("descricao");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue4 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma nome");
                }
                try {
                    SessionData appState8 = BaseActivity.appState;
                    json.getString("introducao");
                    appState8.getClass();
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue5 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma introducao");
                }
                try {
                    BaseActivity.appState.appVersion = json.getString("ancora");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue6 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma ancora");
                }
                try {
                    BaseActivity.appState.appLink = json.getString("questao_motriz");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue7 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma questao_motriz");
                }
                try {
                    SessionData appState9 = BaseActivity.appState;
                    json.getString("foto_capa");
                    appState9.getClass();
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue8 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma foto_capa");
                }
                try {
                    // Student id, distinct from the list position logged at the end.
                    BaseActivity.appState.position = json.getJSONObject("estudante").getInt("id_estudante");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue9 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma foto_capa");
                }
                try {
                    SessionData appState10 = BaseActivity.appState;
                    json.getJSONArray("projetoTurmaTutor").getJSONObject(0).getString("email");
                    appState10.getClass();
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue10 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: vProjetoTutorEmail");
                }
                try {
                    BaseActivity.appState.objectiveIndex = json.getJSONObject("estudante").getInt("id_projeto_turma_estudante");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue11 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma foto_capa");
                }
                try {
                    BaseActivity.appState.phaseIndex = json.getJSONObject("estudante").getInt("id_projeto_turma_estudante_status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    int defaultValue12 = ProjetosAtivity.DEFAULT_VALUE;
                    Log.e(logTag2, "parseUser error at: projeto_turma foto_capa");
                }
                SessionData appState11 = BaseActivity.appState;
                appState11.hasLoginData = true;
                appState11.turmaJson = json;
                // Preferences go through this activity's editor; if it is null, none of the ids or
                // the support email are saved.
                SharedPreferences.Editor editor6 = loginV3Activity.preferencesEditor;
                if (editor6 != null) {
                    editor6.putInt("vIdProjeto", appState11.objectiveIndex);
                }
                try {
                    int companyId = json.getJSONObject("empresa").getInt("id_empresa");
                    SharedPreferences.Editor editor7 = loginV3Activity.preferencesEditor;
                    if (editor7 != null) {
                        editor7.putInt("vIdEmpresa", companyId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    int supportTypeId = json.getJSONObject("empresa").getInt("id_tipo_suporte");
                    SharedPreferences.Editor editor8 = loginV3Activity.preferencesEditor;
                    if (editor8 != null) {
                        editor8.putInt("vIdTipoSuporte", supportTypeId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    String string2 = json.getJSONObject("empresa").getString("email_atendimento");
                    SharedPreferences.Editor editor9 = loginV3Activity.preferencesEditor;
                    if (editor9 != null) {
                        editor9.putString("vEmailSuporte", string2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    SessionData appState12 = BaseActivity.appState;
                    // Cleared to null on any failure, as in mode 0.
                    String link2 = json.getJSONArray("ofertaEstudante").getJSONObject(0).getJSONObject("oferta").getString("link");
                    appState12.refreshKey = link2;
                    if (Intrinsics.areEqual(link2, "null")) {
                        appState12.refreshKey = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseActivity.appState.refreshKey = null;
                }
                SharedPreferences.Editor editor10 = loginV3Activity.preferencesEditor;
                if (editor10 != null) {
                    editor10.commit();
                }
                int defaultValue13 = ProjetosAtivity.DEFAULT_VALUE;
                loginV3Activity.sendAccessLog();
                // Navigation comes after the commit, so the saved ids are already written when
                // goToActivity is called.
                loginV3Activity.goToActivity(ProjetoActivity.class);
                int openedProjectId = BaseActivity.appState.total;
                StringBuilder sb2 = new StringBuilder("onClick projeto position:");
                sb2.append(position);
                sb2.append(" Projeto: ");
                sb2.append(openedProjectId);
                Log.d(logTag2, sb2.toString());
                return;
        }
    }
}
