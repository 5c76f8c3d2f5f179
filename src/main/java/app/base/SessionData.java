/*
 * Parses JSON responses from the server into one mutable session holder: user profile, company
 * branding, auth tokens, unread-notification count, the list of project phases and the detail of
 * one selected phase. Each parse method reads one response shape and overwrites only the fields it
 * finds, so values from an earlier call stay until a later call replaces them. parseUserData and
 * parseLoginData fill the same profile and competency fields from differently nested keys.
 * parseProjectPhases rebuilds the shared phases list, while parsePhaseData builds a single
 * FormData in currentPhase and reports how far it got through a ResultCode. No method enforces a
 * call order; the last call to write a field wins.
 */
package app.base;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import meta.ActivityMeta;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sorting.MessageOrder;

import app.model.SupportItem;

/**
 * Plain state holder whose public fields are written by the parse methods below and read directly
 * by callers; none of its methods synchronise, so writes from several threads at once are not
 * coordinated.
 */
public final class SessionData {
    /**
     * Static slot for a shared SessionData; nothing in this class assigns it, so whichever code
     * sets it decides which object the rest of the app sees.
     */
    public static SessionData instance;
    /**
     * Tag passed to Log.d by parseUserData and parsePhaseData; parseLoginData logs under the same
     * text but passes it as a literal.
     */
    public final String logTag = "DEBUG_DATAMASTER";
    public final ArrayList items = new ArrayList();
    /**
     * Holds one FormData per project phase; parseProjectPhases clears and refills it, and both
     * phase parsers sort it with the same comparator before returning.
     */
    public final ArrayList phases;
    public boolean hasPhaseData;
    public boolean isActive;
    public boolean isLoaded;
    /**
     * Replaced with a fresh FormData by every parsePhaseData call that gets past its first checks,
     * even when that call later returns INVALID_INPUT or WARNING_MISSING_VALUE, so it can hold a
     * partly filled phase.
     */
    public FormData currentPhase;
    public JSONObject rawJson;
    public JSONObject projectJson;
    public JSONObject headerJson;
    public JSONObject studentJson;
    public JSONObject turmaJson;
    public JSONObject userJson;
    public String filterText;
    public int userId;
    public int companyId;
    public int pendingCount;
    public int total;
    public int pendingNotifications;
    /**
     * NameFlagHolder entries, one per competency object; cleared and rebuilt only when a response
     * actually carries a competencias array, otherwise the earlier list is kept.
     */
    public final ArrayList competencies;
    public String footerImage;
    public String companyName;
    public String logoUrl;
    public String loginCover;
    public String loginSia;
    public String supportEmail;
    public int contactType;
    public String profileBanner;
    public String appVersion;
    public String appLink;
    public SupportItem supportItem;
    public String lastMessage;
    public int selectedIndex;
    /**
     * Fixed at -1 in the constructor and never reassigned, so it always reads -1.
     */
    public final int defaultIndex;
    public int phaseIndex;
    public int sectionIndex;
    public int taskIndex;
    public int resourceIndex;
    public int activityIndex;
    public int quizIndex;
    public int fileIndex;

    public String refreshToken;
    public String coverPhoto;
    public String loginTitle;
    public String footerText;
    public String headerText;
    public String lastSyncDate;
    public String status;
    public String bannerText;
    public String nameFlag;
    public String refreshKey;
    public String subtitle;
    public String enrollment;
    public String fullName;
    public String bio;
    public String cpf;
    public String socialName;
    public String photo;
    public boolean hasLivestreamData;
    public String email;
    public String admissionPeriod;
    public String description;
    public SupportItem configHolder;
    public String token;
    public String siaLogin;
    public String supportUrl;
    public String libraryUrl;
    public boolean hasLoginData;
    public int objectiveIndex;
    public int deliveryIndex;
    public int groupIndex;
    public int feedbackIndex;
    public int placeholderId;
    public int position;
    public int studentId;
    public JSONObject ownerJson;
    public Object selectedObjetivo;
    public int atividadeId;
    public int atividadeKind;

    /**
     * Sets the selection indices listed here to -1 instead of Java's default 0, so an index of 0
     * can mean the first element rather than nothing chosen. objectiveIndex, deliveryIndex,
     * groupIndex, feedbackIndex, placeholderId, position, studentId, userId, pendingCount and
     * total are not touched and start at 0. isLoaded and hasLivestreamData start true, and
     * filterText starts as an empty string rather than null.
     */
    public SessionData() {
        this.filterText = "";
        this.phases = new ArrayList();
        this.isLoaded = true;
        this.defaultIndex = -1;
        this.hasLivestreamData = true;
        this.competencies = new ArrayList();
        this.sectionIndex = -1;
        this.resourceIndex = -1;
        this.phaseIndex = -1;
        this.taskIndex = -1;
        this.companyId = -1;
        this.selectedIndex = -1;
        this.activityIndex = -1;
        this.quizIndex = -1;
        this.fileIndex = -1;
    }

    /**
     * Reads a response whose apps array and usuario object sit at the top level, unlike
     * parseLoginData, which looks under dados. Missing keys are tolerated everywhere: opt calls
     * return null, 0, false or an empty string instead of throwing, so the method never fails on
     * absent data. The parameter itself must be non-null or checkNotNullParameter throws.
     */
    public final void parseUserData(JSONObject obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // When apps is absent, appVersion and appLink keep whatever an earlier call stored.
        JSONArray apps = obj.optJSONArray("apps");
        if (apps != null) {
            int tmpApps = apps.length();
            // Stops at the first Android entry. For apps [{"plataforma":"iOS"},
            // {"plataforma":"Android","versao":"2.1"}, {"plataforma":"Android","versao":"3.0"}]
            // appVersion becomes "2.1" and the third entry is never read. Entries that are not
            // objects come back null from optJSONObject and are skipped.
            for (int indexApp = 0; indexApp < tmpApps; indexApp++) {
                JSONObject e = apps.optJSONObject(indexApp);
                if (e != null && Intrinsics.areEqual(e.optString("plataforma"), "Android")) {
                    // optString yields an empty string for a missing versao or link, so a matching
                    // entry without them clears the old values rather than keeping them.
                    this.appVersion = e.optString("versao");
                    this.appLink = e.optString("link");
                    break;
                }
            }
        }
        JSONObject usuario = obj.optJSONObject("usuario");
        if (usuario != null) {
            // A missing id_usuario sets userId to 0; the text fields become empty strings when
            // their keys are missing.
            this.userId = usuario.optInt("id_usuario", 0);
            this.fullName = usuario.optString("nome_completo");
            this.bio = usuario.optString("minibio");
            this.cpf = usuario.optString("cpf");
            this.socialName = usuario.optString("nome_social");
            this.photo = usuario.optString("foto");
            this.email = usuario.optString("email");
        }
        // usuario is looked up a second time so competencies are handled even when the profile
        // block above was skipped; both lookups read the same key.
        JSONObject usuario2 = obj.optJSONObject("usuario");
        JSONArray competencyArr = usuario2 != null ? usuario2.optJSONArray("competencias") : null;
        // The list is cleared only inside this branch, so a response without competencias leaves
        // the previous competencies untouched, while an empty array empties the list.
        if (competencyArr != null) {
            ArrayList arrayList = this.competencies;
            arrayList.clear();
            int length = competencyArr.length();
            for (int i = 0; i < length; i++) {
                // Non-object entries are skipped. For [{"nome":"A","favorita":true}, 5,
                // {"nome":"B"}] the list ends with two holders: A enabled, B disabled because
                // favorita falls back to false.
                JSONObject jCompetencia = competencyArr.optJSONObject(i);
                if (jCompetencia != null) {
                    NameFlagHolder ic = new NameFlagHolder();
                    ic.name = jCompetencia.optString("nome");
                    ic.enabled = jCompetencia.optBoolean("favorita", false);
                    arrayList.add(ic);
                }
            }
            // Logs the rebuilt size only when a competencias array was present.
            String msg = new StringBuilder().append("COMPDBG setNewUserLoginData vCompetenciasAluno size: ").append(arrayList.size()).toString();
            Log.d(this.logTag, msg);
        }
    }

    /**
     * Builds currentPhase from the first element of faseTurma. It returns INVALID_INPUT for a null
     * input, a missing or empty faseTurma, a missing id_fase_turma, a missing url_video or a
     * problem in arquivoEstudanteFaseTurma; WARNING_MISSING_VALUE when feedbackEntrega or
     * objetivosAprendizagem is missing or holds a non-object; OK otherwise. Every field is read
     * with the throwing getters, each in its own try, so a bad optional key only prints a stack
     * trace and leaves that field at its default.
     */
    public final ResultCode parsePhaseData(JSONObject obj) {
        ResultCode res = ResultCode.INVALID_INPUT;
        if (obj == null) {
            return res;
        }
        JSONObject faseEspecifico = null;
        try {
            // getJSONArray throws when faseTurma is missing and getJSONObject(0) throws when the
            // array is empty, so both cases return INVALID_INPUT before any state changes.
            JSONArray faseTurma = obj.getJSONArray("faseTurma");
            faseEspecifico = faseTurma.getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
            return res;
        }
        // getJSONObject throws rather than returning null, so from here faseEspecifico is set
        // whenever execution continues.
        if (faseEspecifico != null) {
            try {
                // Reads the id only to validate it: a missing or non-integer id_fase_turma rejects
                // the whole input while currentPhase still holds the previous phase.
                faseEspecifico.getInt("id_fase_turma");
            } catch (JSONException e2) {
                e2.printStackTrace();
                return res;
            }
        }
        // From here on currentPhase points at the new object, so any later early return leaves
        // this partly filled phase in place of the old one.
        FormData novaFase = new FormData();
        this.currentPhase = novaFase;
        try {
            // id_fase_turma was already validated above, so this read normally succeeds; the -1
            // fallback applies only to a null object.
            int i = faseEspecifico != null ? faseEspecifico.getInt("id_fase_turma") : -1;
            if (novaFase != null) {
                novaFase.id = i;
            }
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        try {
            // title receives data_inicio and, below, description receives data_fim, both as raw
            // strings.
            String tmp = faseEspecifico != null ? faseEspecifico.getString("data_inicio") : null;
            if (novaFase != null) {
                novaFase.title = tmp;
            }
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        try {
            String tmp = faseEspecifico != null ? faseEspecifico.getString("data_fim") : null;
            if (novaFase != null) {
                novaFase.description = tmp;
            }
        } catch (JSONException e5) {
            e5.printStackTrace();
        }
        try {
            // url receives descricao; a JSON null turns into an empty string instead of the text
            // that getString would give for it.
            if (faseEspecifico != null && this.currentPhase != null) {
                if (!faseEspecifico.isNull("descricao")) {
                    String tmpDesc = faseEspecifico.getString("descricao");
                    FormData formData6 = this.currentPhase;
                    Intrinsics.checkNotNull(formData6);
                    formData6.url = tmpDesc;
                } else {
                    FormData formData7 = this.currentPhase;
                    Intrinsics.checkNotNull(formData7);
                    formData7.url = "";
                }
            }
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        FormData formData8 = this.currentPhase;
        if (formData8 != null) {
            String str = formData8.url;
            // A description sent as the literal text "null" is also normalised to an empty string,
            // so url is never that text after this step.
            if (Intrinsics.areEqual(str, "null")) {
                FormData formData9 = this.currentPhase;
                Intrinsics.checkNotNull(formData9);
                formData9.url = "";
            }
        }
        // hidden is assigned only when faseAtividadesAlunoComcluidas is present and not JSON null;
        // when it is absent, hidden keeps the FormData default. A value that is not a boolean
        // falls back to false.
        if (faseEspecifico != null && this.currentPhase != null && !faseEspecifico.isNull("faseAtividadesAlunoComcluidas")) {
            try {
                boolean tmp = faseEspecifico.getBoolean("faseAtividadesAlunoComcluidas");
                FormData formData10 = this.currentPhase;
                Intrinsics.checkNotNull(formData10);
                formData10.hidden = tmp;
            } catch (JSONException e7) {
                e7.printStackTrace();
                FormData formData11 = this.currentPhase;
                Intrinsics.checkNotNull(formData11);
                formData11.hidden = false;
            }
        }
        try {
            // status receives the phase name and type receives ordenacao; a missing key leaves the
            // field at its default without failing the parse.
            String tmpStatus = faseEspecifico != null ? faseEspecifico.getString("nome") : null;
            FormData formData12 = this.currentPhase;
            if (formData12 != null) {
                formData12.status = tmpStatus;
            }
        } catch (JSONException e8) {
            e8.printStackTrace();
        }
        try {
            int tmpType = faseEspecifico != null ? faseEspecifico.getInt("ordenacao") : -1;
            FormData formData13 = this.currentPhase;
            if (formData13 != null) {
                formData13.type = tmpType;
            }
        } catch (JSONException e9) {
            e9.printStackTrace();
        }
        try {
            // url_video is required: a missing key returns INVALID_INPUT after id, dates, url,
            // status and type are already in currentPhase.
            String tmpVideo = faseEspecifico != null ? faseEspecifico.getString("url_video") : null;
            FormData formData14 = this.currentPhase;
            if (formData14 != null) {
                formData14.extra = tmpVideo;
            }
        } catch (JSONException e10) {
            e10.printStackTrace();
            return res;
        }
        // These checks only log; they do not change the result or the stored value.
        FormData formData15 = this.currentPhase;
        String tmpVideo0 = formData15 != null ? formData15.extra : null;
        if (tmpVideo0 == null) {
            Log.d(this.logTag, "setFaseEspecificoData: VIDEO ERROR");
        }
        FormData formData16 = this.currentPhase;
        if (!Intrinsics.areEqual(formData16 != null ? formData16.extra : null, "null")) {
            FormData formData17 = this.currentPhase;
            if ((formData17 != null ? formData17.extra : null) == null || formData17 == null || formData17.extra.length() < 10) {
                Log.d(this.logTag, "setFaseEspecificoData: VIDEO ERROR");
            }
        } else {
            Log.d(this.logTag, "setFaseEspecificoData: VIDEO ERROR");
        }
        // arquivoEstudanteFaseTurma is required here: without it the method returns INVALID_INPUT.
        JSONArray jArqEstFaseTurma = null;
        try {
            if (faseEspecifico != null) {
                jArqEstFaseTurma = faseEspecifico.getJSONArray("arquivoEstudanteFaseTurma");
            }
        } catch (JSONException e11) {
            e11.printStackTrace();
            return res;
        }
        try {
            // Only the first file entry is checked, and only for its three keys. A missing or
            // mistyped id, name or valido flag there returns INVALID_INPUT; an empty array passes.
            if (jArqEstFaseTurma != null && jArqEstFaseTurma.length() > 0) {
                JSONObject tmpjArqEstFaseTurma = jArqEstFaseTurma.getJSONObject(0);
                if (tmpjArqEstFaseTurma != null) {
                    FormData formData18 = this.currentPhase;
                    if (formData18 != null) {
                        tmpjArqEstFaseTurma.getInt("id_arquivo_estudante_fase_turma");
                    }
                    FormData formData19 = this.currentPhase;
                    if (formData19 != null) {
                        tmpjArqEstFaseTurma.getString("nome_arquivo");
                    }
                    FormData formData20 = this.currentPhase;
                    if (formData20 != null) {
                        tmpjArqEstFaseTurma.getBoolean("valido");
                    }
                }
            }
        } catch (JSONException e16) {
            e16.printStackTrace();
            return res;
        }
        // entregaTurma is optional; when it is missing, choices is neither cleared nor refilled
        // and keeps its FormData contents.
        JSONArray entregasFase = null;
        try {
            JSONArray jArrEntregaTurma = faseEspecifico != null ? faseEspecifico.getJSONArray("entregaTurma") : null;
            entregasFase = jArrEntregaTurma;
        } catch (JSONException e19) {
            e19.printStackTrace();
        }
        if (entregasFase != null) {
            FormData formData21 = this.currentPhase;
            ArrayList arrayList5;
            if (formData21 != null && (arrayList5 = formData21.choices) != null) {
                // Cleared before the loop so repeated parses into the same list do not pile up
                // entries.
                arrayList5.clear();
            }
            int totalEntregasFase = entregasFase.length();
            for (int l = 0; l < totalEntregasFase; l++) {
                JSONObject e = null;
                try {
                    // A non-object entry leaves e null and is skipped, so choices can end up
                    // shorter than the array.
                    e = entregasFase.getJSONObject(l);
                } catch (JSONException e20) {
                    e20.printStackTrace();
                }
                if (e != null) {
                    // Each delivery becomes one KeyValueHolder whose key is item_entrega_turma;
                    // the other keys are read inside their own try blocks and only print a stack
                    // trace when missing.
                    KeyValueHolder keyValueHolder = new KeyValueHolder();
                    try {
                        int id_fase = e.getInt("id_fase_turma");
                    } catch (JSONException e21) {
                        e21.printStackTrace();
                    }
                    try {
                        int id_tutor = e.getInt("id_tutor_responsavel");
                    } catch (JSONException e22) {
                        e22.printStackTrace();
                    }
                    try {
                        int id_entrega = e.getInt("id_entrega_turma");
                    } catch (JSONException e23) {
                        e23.printStackTrace();
                    }
                    try {
                        int id_tipo_entrega = e.getInt("id_tipo_entrega_turma");
                    } catch (JSONException e24) {
                        e24.printStackTrace();
                    }
                    try {
                        String tmp = e.getString("data_entrega");
                    } catch (JSONException e25) {
                        e25.printStackTrace();
                    }
                    try {
                        keyValueHolder.key = e.getString("item_entrega_turma");
                    } catch (JSONException e26) {
                        e26.printStackTrace();
                    }
                    FormData formData22 = this.currentPhase;
                    Intrinsics.checkNotNull(formData22);
                    // The holder is added even when item_entrega_turma failed, leaving its key
                    // unset for that entry.
                    formData22.choices.add(keyValueHolder);
                }
            }
        }
        // The key was already confirmed present above, so this optional lookup returns the same
        // array. Every element must be an object: checkNotNull throws a NullPointerException for
        // anything else, ending the method with that exception.
        JSONArray faseArquivoEstudante = faseEspecifico != null ? faseEspecifico.optJSONArray("arquivoEstudanteFaseTurma") : null;
        if (faseArquivoEstudante != null) {
            ArrayList arrFileUpload = new ArrayList();
            int faseArquivoEstudanteLength = faseArquivoEstudante.length();
            for (int l = 0; l < faseArquivoEstudanteLength; l++) {
                JSONObject e29 = faseArquivoEstudante.optJSONObject(l);
                Intrinsics.checkNotNull(e29);
                FileUpload fileUpload = new FileUpload();
                e29.optString("aws_bucket");
                e29.optString("data");
                e29.optInt("id_arquivo_estudante_fase_turma");
                e29.optInt("id_estudante");
                e29.optInt("id_fase_turma");
                e29.optString("nome_arquivo");
                e29.optBoolean("respondida");
                e29.optString("uid_arquivo");
                e29.optString("url");
                e29.optBoolean("valido");
                // One FileUpload is collected per entry, in array order.
                arrFileUpload.add(fileUpload);
            }
            FormData formData23 = this.currentPhase;
            if (formData23 != null) {
                // options is first sized to the entry count so toArray below can fill that array
                // and return it. For three entries options ends as an array of length three.
                formData23.options = new FileUpload[arrFileUpload.size()];
            }
            FormData formData24 = this.currentPhase;
            if (formData24 != null) {
                FileUpload[] vec = (FileUpload[])arrFileUpload.toArray(formData24.options);
                Intrinsics.checkNotNullParameter(vec, "<set-?>");
                formData24.options = vec;
            }
        }
        JSONArray jFeedbacks = null;
        try {
            // feedbackEntrega missing returns WARNING_MISSING_VALUE, not INVALID_INPUT, after
            // choices and options have been filled, so callers can still use those parts of
            // currentPhase.
            JSONArray jArrFeedbackEntrega = faseEspecifico != null ? faseEspecifico.getJSONArray("feedbackEntrega") : null;
            jFeedbacks = jArrFeedbackEntrega;
        } catch (JSONException e33) {
            e33.printStackTrace();
            return ResultCode.WARNING_MISSING_VALUE;
        }
        FormData formData25 = this.currentPhase;
        Intrinsics.checkNotNull(formData25);
        // currentPhase was assigned above and is never set back to null in this method, so this
        // check always passes; tags is emptied whenever execution gets this far.
        formData25.tags.clear();
        int iSize = 0;
        if (jFeedbacks != null) {
            iSize = jFeedbacks.length();
        }
        for (int indexFeedback = 0; indexFeedback < iSize; indexFeedback++) {
            LabelTextHolder textoEntregaTurma = new LabelTextHolder();
            JSONObject e = null;
            try {
                // A feedback entry that is not an object stops the parse with
                // WARNING_MISSING_VALUE instead of skipping just that entry.
                if (jFeedbacks == null || (e = jFeedbacks.getJSONObject(indexFeedback)) == null) {
                    e = new JSONObject();
                }
            } catch (JSONException e34) {
                e34.printStackTrace();
                return ResultCode.WARNING_MISSING_VALUE;
            }
            try {
                // label receives the feedback text; a missing texto leaves label at its default.
                String tmpFeedback = e.getString("texto");
                textoEntregaTurma.label = tmpFeedback;
            } catch (JSONException e35) {
                e35.printStackTrace();
            }
            try {
                // text receives url_arquivo, or null when the server sends JSON null, so callers
                // must handle a feedback without an attachment.
                if (!e.isNull("url_arquivo")) {
                    String tmpFeedbackUrl = e.getString("url_arquivo");
                    textoEntregaTurma.text = tmpFeedbackUrl;
                } else {
                    textoEntregaTurma.text = null;
                }
            } catch (JSONException e36) {
                e36.printStackTrace();
            }
            try {
                String string = e.getString("data_postagem");
            } catch (JSONException e37) {
                e37.printStackTrace();
            }
            try {
                int tmpIdFeedbackEntrega = e.getInt("id_feedback_entrega");
            } catch (JSONException e38) {
                e38.printStackTrace();
            }
            FormData formData26 = this.currentPhase;
            ArrayList arrayList6;
            if (formData26 != null && (arrayList6 = formData26.tags) != null) {
                arrayList6.add(textoEntregaTurma);
            }
        }
        JSONArray jObjetivos = null;
        try {
            // objetivosAprendizagem missing returns WARNING_MISSING_VALUE after tags has been
            // rebuilt.
            JSONArray jArrObjAprendizagem = faseEspecifico != null ? faseEspecifico.getJSONArray("objetivosAprendizagem") : null;
            jObjetivos = jArrObjAprendizagem;
        } catch (JSONException e39) {
            e39.printStackTrace();
            return ResultCode.WARNING_MISSING_VALUE;
        }
        FormData formData27 = this.currentPhase;
        ArrayList arrayList7;
        // answers is cleared only after the array is known to exist, so a failed read above keeps
        // the old objectives.
        if (formData27 != null && (arrayList7 = formData27.answers) != null) {
            arrayList7.clear();
        }
        int iSizeObjAprendizagem = jObjetivos != null ? jObjetivos.length() : 0;
        for (int indexObjetivos = 0; indexObjetivos < iSizeObjAprendizagem; indexObjetivos++) {
            // One ListHolder per learning objective collects its activities in items; its label is
            // the objective name.
            ListHolder tipoAtividadeAula = new ListHolder();
            JSONObject e40 = null;
            try {
                // As with feedback, one non-object entry ends the whole parse with
                // WARNING_MISSING_VALUE.
                if (jObjetivos == null || (e40 = jObjetivos.getJSONObject(indexObjetivos)) == null) {
                    e40 = new JSONObject();
                }
            } catch (JSONException e41) {
                e41.printStackTrace();
                return ResultCode.WARNING_MISSING_VALUE;
            }
            try {
                String qtdAtividadesPorObjetivo = e40.getString("nome");
                tipoAtividadeAula.label = qtdAtividadesPorObjetivo;
            } catch (JSONException e42) {
                e42.printStackTrace();
            }
            try {
                int id_objetivo_aprendizagem = e40.getInt("id_objetivo_aprendizagem");
            } catch (JSONException e43) {
                e43.printStackTrace();
            }
            try {
                // startIndex holds the total activity count and endIndex the completed count. For
                // totalAtividades 5 and totalAtividadesConcluidas 2 they become 5 and 2; a missing
                // key leaves the ListHolder default.
                tipoAtividadeAula.startIndex = e40.getInt("totalAtividades");
            } catch (JSONException e44) {
                e44.printStackTrace();
            }
            try {
                tipoAtividadeAula.endIndex = e40.getInt("totalAtividadesConcluidas");
            } catch (JSONException e45) {
                e45.printStackTrace();
            }
            JSONArray jAtividadesPorObjetivo = null;
            try {
                // atividadeRoteiroTurma is optional per objective; when it is missing, the
                // objective is still added with no activities.
                JSONArray jArrtmp = e40.getJSONArray("atividadeRoteiroTurma");
                jAtividadesPorObjetivo = jArrtmp;
            } catch (JSONException e46) {
                e46.printStackTrace();
            }
            if (jAtividadesPorObjetivo != null) {
                int qtdAtividadesPorObjetivo = jAtividadesPorObjetivo.length();
                for (int indexObj = 0; indexObj < qtdAtividadesPorObjetivo; indexObj++) {
                    JSONObject e47 = null;
                    try {
                        e47 = jAtividadesPorObjetivo.getJSONObject(indexObj);
                    } catch (JSONException e48) {
                        e48.printStackTrace();
                        // A non-object activity entry is skipped rather than aborting the
                        // objective.
                        continue;
                    }
                    Activity2 tmpActivity = new Activity2();
                    // progress and quizzes are given fresh lists here so the adds below always
                    // have a list to write to.
                    tmpActivity.progress = new ArrayList();
                    tmpActivity.quizzes = new ArrayList();
                    JSONObject tmpForum = null;
                    try {
                        JSONArray jArr = e47.getJSONArray("forum");
                        // Only the first forum entry is used; a missing forum array or an empty
                        // one leaves tmpForum null and the activity without a forum.
                        tmpForum = jArr.getJSONObject(0);
                    } catch (JSONException e49) {
                        e49.printStackTrace();
                    }
                    if (tmpForum != null) {
                        // Forum data copied to the holder are the forum id, the message and the
                        // description; each missing key leaves its field at the default given by
                        // this constructor call.
                        ActivityMeta tempForum = new ActivityMeta(3, (byte)0);
                        try {
                            int id_atividade_roteiro_turma = tmpForum.getInt("id_atividade_roteiro_turma");
                        } catch (JSONException e50) {
                            e50.printStackTrace();
                        }
                        try {
                            tempForum.forumId = tmpForum.getInt("id_forum");
                        } catch (JSONException e51) {
                            e51.printStackTrace();
                        }
                        try {
                            int id_projeto_turma_grupo = tmpForum.getInt("id_projeto_turma_grupo");
                        } catch (JSONException e53) {
                            e53.printStackTrace();
                        }
                        try {
                            tempForum.message = tmpForum.getString("mensagem");
                        } catch (JSONException e55) {
                            e55.printStackTrace();
                        }
                        try {
                            String quando = tmpForum.getString("quando");
                        } catch (JSONException e56) {
                            e56.printStackTrace();
                        }
                        try {
                            tempForum.description = tmpForum.getString("descricao");
                        } catch (JSONException e58) {
                            e58.printStackTrace();
                        }
                        tmpActivity.forum = tempForum;
                    }
                    JSONArray qtdQuizesPorAtividade = null;
                    try {
                        qtdQuizesPorAtividade = e47.getJSONArray("quizTurma");
                    } catch (JSONException e60) {
                        e60.printStackTrace();
                    }
                    if (qtdQuizesPorAtividade != null && qtdQuizesPorAtividade.length() > 0) {
                        int qtdQuizesPorAtividadeLength = qtdQuizesPorAtividade.length();
                        // Each quiz object becomes one QuizQuestion holding the question, both
                        // feedback texts, the correct answer and four wrong answers. A missing key
                        // leaves only that field unset; non-object entries are skipped.
                        for (int indexQuizes = 0; indexQuizes < qtdQuizesPorAtividadeLength; indexQuizes++) {
                            JSONObject jQuiz = null;
                            try {
                                jQuiz = qtdQuizesPorAtividade.getJSONObject(indexQuizes);
                            } catch (JSONException e61) {
                                e61.printStackTrace();
                            }
                            if (jQuiz != null) {
                                QuizQuestion e2 = new QuizQuestion();
                                try {
                                    e2.question = jQuiz.getString("pergunta");
                                } catch (JSONException e62) {
                                    e62.printStackTrace();
                                }
                                try {
                                    e2.correctFeedback = jQuiz.getString("feedback_correto");
                                } catch (JSONException e63) {
                                    e63.printStackTrace();
                                }
                                try {
                                    e2.wrongFeedback = jQuiz.getString("feedback_incorreto");
                                } catch (JSONException e64) {
                                    e64.printStackTrace();
                                }
                                try {
                                    e2.correctAnswer = jQuiz.getString("resposta_correta");
                                } catch (JSONException e65) {
                                    e65.printStackTrace();
                                }
                                try {
                                    e2.wrongAnswer1 = jQuiz.getString("resposta_incorreta1");
                                } catch (JSONException e66) {
                                    e66.printStackTrace();
                                }
                                try {
                                    e2.wrongAnswer2 = jQuiz.getString("resposta_incorreta2");
                                } catch (JSONException e67) {
                                    e67.printStackTrace();
                                }
                                try {
                                    e2.wrongAnswer3 = jQuiz.getString("resposta_incorreta3");
                                } catch (JSONException e68) {
                                    e68.printStackTrace();
                                }
                                try {
                                    e2.wrongAnswer4 = jQuiz.getString("resposta_incorreta4");
                                } catch (JSONException e69) {
                                    e69.printStackTrace();
                                }
                                try {
                                    int id_ativ_roteiro_turma = jQuiz.getInt("id_atividade_roteiro_turma");
                                } catch (JSONException e70) {
                                    e70.printStackTrace();
                                }
                                try {
                                    int id_quiztuma = jQuiz.getInt("id_quiz_turma");
                                } catch (JSONException e71) {
                                    e71.printStackTrace();
                                }
                                try {
                                    int id_roteiro = jQuiz.getInt("id_roteiro");
                                } catch (JSONException e72) {
                                    e72.printStackTrace();
                                }
                                tmpActivity.quizzes.add(e2);
                            }
                        }
                    }
                    // Logs the quiz count for every activity, including zero when quizTurma is
                    // missing or empty.
                    String tmpQuizes2 = new StringBuilder().append("setFaseEspecificoData: QUIZES:").append(tmpActivity.quizzes.size()).toString();
                    Log.d(this.logTag, tmpQuizes2);
                    try {
                        // resourceId is read as a string even though the other ids are integers;
                        // getString also accepts a numeric value and returns its text.
                        String tmpIdRecurso = e47.getString("id_recurso");
                        tmpActivity.resourceId = tmpIdRecurso;
                    } catch (JSONException e73) {
                        e73.printStackTrace();
                    }
                    try {
                        int tmpIdAtividadeRoteiroTurma = e47.getInt("id_atividade_roteiro_turma");
                        tmpActivity.activityRoteiroId = tmpIdAtividadeRoteiroTurma;
                    } catch (JSONException e74) {
                        e74.printStackTrace();
                    }
                    try {
                        String tmpTitulo = e47.getString("titulo");
                        tmpActivity.title = tmpTitulo;
                    } catch (JSONException e75) {
                        e75.printStackTrace();
                    }
                    try {
                        // Same normalisation as the phase description: JSON null and the literal
                        // text "null" both end as an empty string.
                        if (!e47.isNull("descricao")) {
                            String tmpDesc2 = e47.getString("descricao");
                            tmpActivity.description = tmpDesc2;
                        } else {
                            tmpActivity.description = "";
                        }
                    } catch (JSONException e76) {
                        e76.printStackTrace();
                    }
                    String tmpDesc = tmpActivity.description;
                    if (Intrinsics.areEqual(tmpDesc, "null")) {
                        tmpActivity.description = "";
                    }
                    try {
                        int tmpDuration = e47.getInt("duracao");
                    } catch (JSONException e77) {
                        e77.printStackTrace();
                    }
                    try {
                        int tmpOrder = e47.getInt("ordenacao");
                    } catch (JSONException e78) {
                        e78.printStackTrace();
                    }
                    try {
                        String tmpUpload = e47.getString("upload");
                    } catch (JSONException e79) {
                        e79.printStackTrace();
                    }
                    try {
                        boolean tmpDeleted = e47.getBoolean("deleted");
                    } catch (JSONException e80) {
                        e80.printStackTrace();
                    }
                    try {
                        int tmpIdobjAprendizagem = e47.getInt("id_objetivo_aprendizagem");
                    } catch (JSONException e81) {
                        e81.printStackTrace();
                    }
                    try {
                        String tmpDescUpload = e47.getString("descricao_upload");
                    } catch (JSONException e82) {
                        e82.printStackTrace();
                    }
                    try {
                        // type receives tipo and videoUrl receives url_video; a missing key leaves
                        // that field unset for this activity only.
                        tmpActivity.type = e47.getString("tipo");
                    } catch (JSONException e83) {
                        e83.printStackTrace();
                    }
                    try {
                        tmpActivity.videoUrl = e47.getString("url_video");
                    } catch (JSONException e84) {
                        e84.printStackTrace();
                    }
                    JSONArray jAtividadeEstudanteTurma = null;
                    try {
                        JSONArray jArtmpAtivEstTurma = e47.getJSONArray("atividadeEstudanteTurma");
                        jAtividadeEstudanteTurma = jArtmpAtivEstTurma;
                    } catch (JSONException e85) {
                        e85.printStackTrace();
                    }
                    // A missing or empty atividadeEstudanteTurma still gives the activity one
                    // default CounterHolder, so progress has an entry even when the student has no
                    // record.
                    if (jAtividadeEstudanteTurma == null) {
                        CounterHolder vNovo = new CounterHolder();
                        tmpActivity.progress.add(vNovo);
                    } else if (jAtividadeEstudanteTurma.length() == 0) {
                        CounterHolder vNovo2 = new CounterHolder();
                        tmpActivity.progress.add(vNovo2);
                    } else {
                        int iAtividadeEstTurmaLength = jAtividadeEstudanteTurma.length();
                        // Otherwise one CounterHolder is added per entry that is an object;
                        // entries that are not objects are skipped, so progress can end empty if
                        // none are objects.
                        for (int iAtividadeEst = 0; iAtividadeEst < iAtividadeEstTurmaLength; iAtividadeEst++) {
                            JSONObject jAtEstTurma = null;
                            try {
                                jAtEstTurma = jAtividadeEstudanteTurma.getJSONObject(iAtividadeEst);
                            } catch (JSONException e86) {
                                e86.printStackTrace();
                                continue;
                            }
                            CounterHolder vUnknownNovo = new CounterHolder();
                            if (jAtEstTurma != null) {
                                try {
                                    boolean bLiked = jAtEstTurma.getBoolean("curti");
                                } catch (JSONException e87) {
                                    e87.printStackTrace();
                                }
                            }
                            if (jAtEstTurma != null) {
                                try {
                                    boolean bDisliked = jAtEstTurma.getBoolean("nao_curti");
                                } catch (JSONException e88) {
                                    e88.printStackTrace();
                                }
                            }
                            if (jAtEstTurma != null) {
                                try {
                                    int idAtividadeEst = jAtEstTurma.getInt("id_atividade_estudante_turma");
                                } catch (JSONException e89) {
                                    e89.printStackTrace();
                                }
                            }
                            try {
                                // count receives concluido. If the key is missing, count keeps the
                                // value the new CounterHolder starts with; -1 applies only when
                                // the entry object is null.
                                vUnknownNovo.count = jAtEstTurma != null ? jAtEstTurma.getInt("concluido") : -1;
                            } catch (JSONException e90) {
                                e90.printStackTrace();
                            }
                            if (jAtEstTurma != null) {
                                try {
                                    String tmpDataConclusao = jAtEstTurma.getString("data_conclusao");
                                } catch (JSONException e91) {
                                    e91.printStackTrace();
                                }
                            }
                            if (jAtEstTurma != null) {
                                try {
                                    int id_atividade_roteiro_turma2 = jAtEstTurma.getInt("id_atividade_roteiro_turma");
                                } catch (JSONException e92) {
                                    e92.printStackTrace();
                                }
                            }
                            if (jAtEstTurma != null) {
                                try {
                                    int id_estudante = jAtEstTurma.getInt("id_estudante");
                                } catch (JSONException e93) {
                                    e93.printStackTrace();
                                }
                            }
                            tmpActivity.progress.add(vUnknownNovo);
                        }
                    }
                    // The finished activity joins its objective, and each objective is appended to
                    // answers after all its activities are in place.
                    tipoAtividadeAula.items.add(tmpActivity);
                }
            }
            FormData formData28 = this.currentPhase;
            Intrinsics.checkNotNull(formData28);
            formData28.answers.add(tipoAtividadeAula);
        }
        // Sorts the shared phases list with a comparator built from MessageOrder(2); this list is
        // not otherwise touched by this method.
        ArrayList arrayList = this.phases;
        MessageOrder messageOrder = new MessageOrder(2);
        Collections.sort(arrayList, new LambdaComparator(messageOrder, 0));
        return ResultCode.OK;
    }

    /**
     * Reads company settings from the first element of dados.empresas. It returns INVALID_INPUT
     * when dados is missing or empresas is missing or empty, and OK in every other case, even when
     * most company keys are absent.
     */
    public final ResultCode parseCompanyData(JSONObject obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        JSONObject jDados = obj.optJSONObject("dados");
        ResultCode res = ResultCode.INVALID_INPUT;
        if (jDados == null) {
            return res;
        }
        JSONObject jEmpresa = null;
        String tmpRodape = null;
        String cnpj = null;
        String endereco = null;
        String uf = null;
        String logotipo = null;
        JSONObject empresaTipo = null;
        String nomeTipoEmpresa = null;
        try {
            JSONArray jEmpresas = jDados.getJSONArray("empresas");
            jEmpresa = jEmpresas.getJSONObject(0);
            // contactType and supportEmail are set as soon as the first company object is read,
            // before any of its keys are checked.
            this.contactType = 2;
            this.supportEmail = "ajuda@suporte.example";
        } catch (JSONException e) {
            e.printStackTrace();
            return res;
        }
        if (jEmpresa == null) {
            return res;
        }
        try {
            // footerImage is always overwritten: a missing imagem_rodape sets it to null rather
            // than keeping an older value.
            String string = jEmpresa.getString("imagem_rodape");
            tmpRodape = string;
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        this.footerImage = tmpRodape;
        int id_empresa;
        try {
            // A missing or non-integer id_empresa sets companyId to -1, and a missing nome sets
            // companyName to an empty string.
            id_empresa = jEmpresa.getInt("id_empresa");
        } catch (JSONException e8) {
            e8.printStackTrace();
            id_empresa = -1;
        }
        this.companyId = id_empresa;
        String nomeEmpresa;
        try {
            nomeEmpresa = jEmpresa.getString("nome");
        } catch (JSONException e9) {
            e9.printStackTrace();
            nomeEmpresa = "";
        }
        this.companyName = nomeEmpresa;
        try {
            // The type name, cnpj, address, state and the maintainer and deleted flags are read
            // into locals; a failure on any of them only prints a stack trace and does not affect
            // the result.
            empresaTipo = jEmpresa.getJSONObject("empresaTipo");
        } catch (JSONException e10) {
            e10.printStackTrace();
        }
        if (empresaTipo != null) {
            try {
                String string2 = empresaTipo.getString("nome");
                nomeTipoEmpresa = string2;
            } catch (JSONException e11) {
                e11.printStackTrace();
            }
        }
        try {
            String cnpj2 = jEmpresa.getString("cnpj");
            cnpj = cnpj2;
        } catch (JSONException e12) {
            e12.printStackTrace();
        }
        try {
            String endereco2 = jEmpresa.getString("endereco");
            endereco = endereco2;
        } catch (JSONException e13) {
            e13.printStackTrace();
        }
        try {
            String uf2 = jEmpresa.getString("uf");
            uf = uf2;
        } catch (JSONException e14) {
            e14.printStackTrace();
        }
        try {
            int id_mantenedora = jEmpresa.getInt("id_mantenedora");
        } catch (JSONException e15) {
            e15.printStackTrace();
        }
        try {
            boolean bStatus = jEmpresa.getBoolean("deleted");
        } catch (JSONException e16) {
            e16.printStackTrace();
        }
        // Logo choice: imagem_logo_login when present and not JSON null, otherwise url_logo. With
        // imagem_logo_login null and url_logo "x", logoUrl becomes "x". An empty imagem_logo_login
        // is still non-null, so logoUrl becomes an empty string rather than falling back. With
        // neither key, logoUrl is null.
        if (!jEmpresa.isNull("imagem_logo_login")) {
            String logoLogin = jEmpresa.optString("imagem_logo_login", null);
            logotipo = logoLogin;
        }
        if (logotipo == null) {
            String urlLogo2 = jEmpresa.optString("url_logo", null);
            this.logoUrl = urlLogo2;
        } else {
            this.logoUrl = logotipo;
        }
        try {
            // loginCover and profileBanner are assigned only when getString succeeds, so a missing
            // key keeps the previous value.
            this.loginCover = jEmpresa.getString("capa_login");
        } catch (JSONException e17) {
            e17.printStackTrace();
        }
        try {
            this.profileBanner = jEmpresa.getString("banner_perfil");
        } catch (JSONException e18) {
            e18.printStackTrace();
        }
        try {
            // loginSia changes only when login_sia is present and not JSON null; otherwise the
            // earlier value stays.
            if (!jEmpresa.isNull("login_sia")) {
                String string5 = jEmpresa.getString("login_sia");
                this.loginSia = string5;
            }
        } catch (JSONException e19) {
            e19.printStackTrace();
        }
        return ResultCode.OK;
    }

    /**
     * Reads the login response, where most data sits under dados while auth and usuario sit at the
     * top level. It mostly uses opt getters and tolerates missing keys, but one entry in
     * dados.apps that is not an object throws a JSONException out of the method through
     * sneakyThrow. The parameter must be non-null.
     */
    public final void parseLoginData(JSONObject obj) {
        JSONArray projetos;
        Intrinsics.checkNotNullParameter(obj, "obj");
        JSONObject auth = obj.optJSONObject("auth");
        // refreshToken becomes null when auth is missing, and an empty string when auth exists
        // without refreshToken.
        this.refreshToken = auth != null ? auth.optString("refreshToken") : null;
        JSONObject auth2 = obj.optJSONObject("auth");
        String auth2Token = auth2 != null ? auth2.optString("token") : null;
        JSONObject jDados = obj.optJSONObject("dados");
        if (jDados != null) {
            projetos = jDados.optJSONArray("notificacoes_nao_lidas");
        } else {
            projetos = null;
        }
        int i = 0;
        // pendingNotifications is the number of entries in dados.notificacoes_nao_lidas, or 0 when
        // the array or dados is missing. Three unread items give 3.
        if (projetos != null) {
            i = projetos.length();
        }
        this.pendingNotifications = i;
        if (i < 0) {
            this.pendingNotifications = 0;
        }
        JSONObject dados3 = obj.optJSONObject("dados");
        JSONObject projetoAtivo = dados3 != null ? dados3.optJSONObject("projetoAtivo") : null;
        // coverPhoto is reset to null when dados.projetoAtivo is missing, so no photo from an
        // earlier session survives.
        if (projetoAtivo != null) {
            this.coverPhoto = projetoAtivo.optString("foto_capa");
        } else {
            this.coverPhoto = null;
        }
        JSONObject usuario = obj.optJSONObject("usuario");
        if (usuario != null) {
            // Same profile fields as parseUserData, taken from the top-level usuario; a missing
            // id_usuario gives 0.
            this.userId = usuario.optInt("id_usuario", 0);
            this.fullName = usuario.optString("nome_completo");
            this.bio = usuario.optString("minibio");
            this.cpf = usuario.optString("cpf");
            this.socialName = usuario.optString("nome_social");
            String timezone = usuario.optString("timezone");
            this.photo = usuario.optString("foto");
            this.email = usuario.optString("email");
            String telefone = usuario.optString("telefone");
            String username = usuario.optString("username");
            String realm = usuario.optString("realm");
            boolean emailVerified = usuario.optBoolean("emailVerified");
        }
        JSONObject dados = obj.optJSONObject("dados");
        if (dados != null) {
            // The projetos variable is reused here for dados.apps, unlike parseUserData, which
            // reads apps at the top level.
            projetos = dados.optJSONArray("apps");
        } else {
            projetos = null;
        }
        if (projetos != null) {
            int tmpApps = projetos.length();
            JSONObject e = null;
            for (int indexApp = 0; indexApp < tmpApps; indexApp++) {
                try {
                    // getJSONObject throws for a non-object entry, and sneakyThrow lets that
                    // checked JSONException leave this method without a throws clause. Fields set
                    // earlier in the method keep their new values.
                    e = projetos.getJSONObject(indexApp);
                } catch (JSONException ex) {
                    throw sneakyThrow(ex);
                }
                // First Android entry wins, as in parseUserData.
                if (e != null && Intrinsics.areEqual(e.optString("plataforma"), "Android")) {
                    this.appVersion = e.optString("versao");
                    this.appLink = e.optString("link");
                    break;
                }
            }
        }
        JSONObject estudante = null;
        JSONObject dados2 = obj.optJSONObject("dados");
        if (dados2 != null) {
            // The student record comes from dados.estudante or, failing that, from the first
            // element of dados.usuario.estudante.
            estudante = dados2.optJSONObject("estudante");
        }
        if (estudante == null && dados2 != null) {
            JSONObject usuario2 = dados2.optJSONObject("usuario");
            if (usuario2 != null) {
                JSONArray tmpEstudante = usuario2.optJSONArray("estudante");
                if (tmpEstudante != null) {
                    estudante = tmpEstudante.optJSONObject(0);
                }
            }
        }
        // enrollment is set only when a student record was found, so otherwise the earlier value
        // stays.
        if (estudante != null) {
            this.enrollment = estudante.optString("matricula");
        }
        JSONObject turmaEstudante = null;
        if (dados2 != null) {
            turmaEstudante = dados2.optJSONObject("turmaEstudante");
        }
        if (turmaEstudante != null) {
            int order = turmaEstudante.optInt("id_turma", -1);
        }
        JSONObject tmpTurma = null;
        if (dados2 != null) {
            tmpTurma = dados2.optJSONObject("turma");
        }
        // admissionPeriod is reset to null when dados.turma is missing.
        if (tmpTurma != null) {
            this.admissionPeriod = tmpTurma.optString("periodo_captacao");
        } else {
            this.admissionPeriod = null;
        }
        JSONArray competencyArr = null;
        // Competencies here come from dados.usuario, not the top-level usuario that parseUserData
        // reads.
        if (dados2 != null) {
            JSONObject jUsuario = dados2.optJSONObject("usuario");
            if (jUsuario != null) {
                competencyArr = jUsuario.optJSONArray("competencias");
            }
        }
        if (competencyArr != null) {
            ArrayList arrayList = this.competencies;
            arrayList.clear();
            int length = competencyArr.length();
            i = 0;
            // i is advanced before the null check so a skipped non-object entry cannot stall the
            // loop. The rebuild and clearing rules match parseUserData.
            while (i < length) {
                JSONObject jCompetencia = competencyArr.optJSONObject(i);
                i++;
                if (jCompetencia != null) {
                    NameFlagHolder ic = new NameFlagHolder();
                    ic.name = jCompetencia.optString("nome");
                    ic.enabled = jCompetencia.optBoolean("favorita", false);
                    arrayList.add(ic);
                }
            }
            String msg = new StringBuilder().append("COMPDBG setNewUserLoginData vCompetenciasAluno size: ").append(arrayList.size()).toString();
            Log.d("DEBUG_DATAMASTER", msg);
        }
    }

    /**
     * Rebuilds the phases list from projeto.faseTurma, one FormData per array entry, then sorts
     * it. A null input returns with no change; a missing projeto or faseTurma leaves the list
     * empty. The input is kept in projectJson before parsing.
     */
    public final void parseProjectPhases(JSONObject obj) {
        if (obj == null) {
            return;
        }
        this.projectJson = obj;
        // Because the list is cleared here, the size check in the loop adds a fresh FormData at
        // every index.
        this.phases.clear();
        JSONArray faseTurma = null;
        try {
            JSONArray jFaseTurma = obj.getJSONObject("projeto").getJSONArray("faseTurma");
            faseTurma = jFaseTurma;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (faseTurma == null) {
            this.phases.clear();
            return;
        }
        int iFasesWTF = faseTurma.length();
        for (int q = 0; q < iFasesWTF; q++) {
            // The FormData is added before its entry is read, so an entry that is not an object
            // still leaves a phase with default fields at that position.
            if (q >= this.phases.size()) {
                this.phases.add(new FormData());
            }
            Object faseNova = this.phases.get(q);
            Intrinsics.checkNotNullExpressionValue(faseNova, "get(...)");
            FormData formData2 = (FormData)faseNova;
            JSONObject e = null;
            try {
                e = faseTurma.getJSONObject(q);
            } catch (JSONException e2) {
                e2.printStackTrace();
                continue;
            }
            try {
                // Field mapping per phase: id from id_fase_turma, title from data_inicio,
                // description from data_fim, url from descricao, status from nome, type from
                // ordenacao, required from aberta and multiple from concluida.
                formData2.id = e != null ? e.getInt("id_fase_turma") : -1;
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
            try {
                String tmp = "";
                if (e != null) {
                    String tmpDataInicio2 = e.getString("data_inicio");
                    tmp = tmpDataInicio2;
                }
                formData2.title = tmp;
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
            try {
                String tmpDataFim2 = null;
                if (e != null) {
                    String tmpDataFim = e.getString("data_fim");
                    tmpDataFim2 = tmpDataFim;
                }
                formData2.description = tmpDataFim2;
            } catch (JSONException e5) {
                e5.printStackTrace();
            }
            try {
                // JSON null and the literal text "null" both give an empty url, as in
                // parsePhaseData.
                if (e != null && !e.isNull("descricao")) {
                    String tmpDescricao = e.getString("descricao");
                    formData2.url = tmpDescricao;
                } else {
                    formData2.url = "";
                }
            } catch (JSONException e6) {
                e6.printStackTrace();
            }
            String str = formData2.url;
            if (Intrinsics.areEqual(str, "null")) {
                formData2.url = "";
            }
            try {
                String tmp2 = e != null ? e.getString("nome") : null;
                formData2.status = tmp2;
            } catch (JSONException e8) {
                e8.printStackTrace();
            }
            try {
                int tmpOrd = e != null ? e.getInt("ordenacao") : -1;
                formData2.type = tmpOrd;
            } catch (JSONException e9) {
                e9.printStackTrace();
            }
            try {
                boolean tmpAberta = false;
                if (e != null) {
                    boolean abertaInt = e.getBoolean("aberta");
                    tmpAberta = abertaInt;
                }
                formData2.required = tmpAberta;
            } catch (JSONException e10) {
                e10.printStackTrace();
            }
            try {
                boolean tmpConcluida = false;
                if (e != null) {
                    boolean tmpRealizada = e.getBoolean("concluida");
                    tmpConcluida = tmpRealizada;
                }
                formData2.multiple = tmpConcluida;
            } catch (JSONException e11) {
                e11.printStackTrace();
            }
            JSONArray jEntregaTurma = null;
            try {
                jEntregaTurma = e != null ? e.getJSONArray("entregaTurma") : null;
            } catch (JSONException e12) {
                e12.printStackTrace();
            }
            // choices is cleared even when entregaTurma is missing, which leaves it empty for that
            // phase.
            formData2.choices.clear();
            int iEntregaTurma = jEntregaTurma != null ? jEntregaTurma.length() : 0;
            for (int g = 0; g < iEntregaTurma; g++) {
                // The holder is added before its entry is read, so choices always has one holder
                // per array slot. A non-object entry yields a holder with key and value unset.
                formData2.choices.add(new KeyValueHolder());
                JSONObject e13 = null;
                if (jEntregaTurma != null) {
                    try {
                        e13 = jEntregaTurma.getJSONObject(g);
                    } catch (JSONException e14) {
                        e14.printStackTrace();
                    }
                }
                Object arrayList2 = formData2.choices.get(g);
                Intrinsics.checkNotNullExpressionValue(arrayList2, "get(...)");
                KeyValueHolder keyValueHolder = (KeyValueHolder)arrayList2;
                try {
                    if (e13 != null) {
                        int id_fase = e13.getInt("id_fase_turma");
                    }
                } catch (JSONException e15) {
                    e15.printStackTrace();
                }
                try {
                    if (e13 != null) {
                        int id_tutor = e13.getInt("id_tutor_responsavel");
                    }
                } catch (JSONException e16) {
                    e16.printStackTrace();
                }
                try {
                    if (e13 != null) {
                        int id_entrega = e13.getInt("id_entrega_turma");
                    }
                } catch (JSONException e17) {
                    e17.printStackTrace();
                }
                try {
                    if (e13 != null) {
                        int id_tipo_entrega = e13.getInt("id_tipo_entrega_turma");
                    }
                } catch (JSONException e18) {
                    e18.printStackTrace();
                }
                try {
                    if (e13 != null) {
                        String tmp3 = e13.getString("data_entrega");
                    }
                } catch (JSONException e19) {
                    e19.printStackTrace();
                }
                try {
                    String tmpDataInicio = e13 != null ? e13.getString("data_entrega_inicio") : null;
                    // value receives data_entrega_inicio and key receives item_entrega_turma. An
                    // entry with those set to "2024-03-01" and "Report" gives value "2024-03-01"
                    // and key "Report".
                    keyValueHolder.value = tmpDataInicio;
                } catch (JSONException e20) {
                    e20.printStackTrace();
                }
                try {
                    String tmpDescricaoArquivo = e13 != null ? e13.getString("item_entrega_turma") : null;
                    keyValueHolder.key = tmpDescricaoArquivo;
                } catch (JSONException e21) {
                    e21.printStackTrace();
                }
            }
            JSONArray jObjetivos = null;
            try {
                if (e != null) {
                    jObjetivos = e.getJSONArray("objetivosAprendizagem");
                }
            } catch (JSONException e22) {
                e22.printStackTrace();
            }
            // Each phase must carry objetivosAprendizagem: when it is missing, checkNotNull throws
            // a NullPointerException and the method ends with phases filled only up to that point
            // and unsorted.
            Intrinsics.checkNotNull(jObjetivos);
            int iObjetivo = jObjetivos.length();
            for (int iObjetivosAprendizagem = 0; iObjetivosAprendizagem < iObjetivo; iObjetivosAprendizagem++) {
                JSONObject e23 = null;
                try {
                    e23 = jObjetivos.getJSONObject(iObjetivosAprendizagem);
                } catch (JSONException e24) {
                    e24.printStackTrace();
                }
                // Each objective adds a ListHolder whose label is its name; unlike parsePhaseData,
                // no counts or activities are filled here.
                ListHolder qtdAtividadesPorObjetivo = new ListHolder();
                try {
                    if (e23 != null) {
                        int id_objetivo_aprendizagem = e23.getInt("id_objetivo_aprendizagem");
                    }
                } catch (JSONException e25) {
                    e25.printStackTrace();
                }
                try {
                    String tmpNome = e23 != null ? e23.getString("nome") : null;
                    qtdAtividadesPorObjetivo.label = tmpNome;
                } catch (JSONException e26) {
                    e26.printStackTrace();
                }
                formData2.answers.add(qtdAtividadesPorObjetivo);
            }
        }
        // Sorts with the same comparator as parsePhaseData, and only after every phase was parsed.
        ArrayList arrayList3 = this.phases;
        MessageOrder messageOrder = new MessageOrder(2);
        Collections.sort(arrayList3, new LambdaComparator(messageOrder, 0));
    }

    /**
     * Reads only the refresh token and the unread count from a refreshed auth response. A null
     * input leaves both fields unchanged.
     */
    public final void parseAuthData(JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            JSONObject auth = obj.getJSONObject("auth");
            // getString throws when auth or refreshToken is missing, and refreshToken then keeps
            // its previous value, unlike parseLoginData, which writes null or an empty string.
            this.refreshToken = auth.getString("refreshToken");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int length;
        try {
            JSONObject dados = obj.getJSONObject("dados");
            // A missing dados or notificacoes_nao_lidas sets the count to 0, so this field is
            // always reset by the call.
            length = dados.getJSONArray("notificacoes_nao_lidas").length();
        } catch (JSONException e3) {
            e3.printStackTrace();
            length = 0;
        }
        this.pendingNotifications = length;
        if (length < 0) {
            this.pendingNotifications = 0;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler requires no throws
        // clause, while the erased cast lets the original exception object propagate unchanged.
        // The declared return type lets callers write throw sneakyThrow(ex), so the compiler
        // treats that branch as ending there.
        throw (T) thrown;
    }
}
