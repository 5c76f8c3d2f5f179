/*
 * Loads one education entry of the user's resume into an edit form and sends the whole resume back
 * to the server. onViewCreated binds the form views and wires the back, save, delete and seek-bar
 * listeners. It then splits the "categorias" array held in userResume into four entry arrays by
 * category id. If formation entries exist and the session's activityIndex is not negative, it
 * fills the radio group, text fields and seek bar from the entry at that index, which it keeps in
 * currentEntry. submitCurriculum rebuilds the full user payload from userResume and the four
 * arrays, so userResume must be non-null before either method runs.
 */
package app.support2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.base.BaseFragment;
import app.base.SessionData;
import app.base.TypedJsonRequest;
import app.tasks2.CurriculoErrorHandler;
import app.dispatch.CurriculoResponseHandler;
import app.delivery.ProgressListener;
import runtime.JsonRequestParams;
import app.ui.ClickAction;
import app.util.UrlBuilder;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in public fields so that the listener objects built with a reference to this
 * fragment can read and change it.
 */
public final class CurriculumEditFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;

    public RadioGroup levelGroup;
    public EditText courseInput;
    public EditText institutionInput;
    public SeekBar progressBar;
    public TextView progressLabel;
    public Button saveButton;
    public Button deleteButton;
    public RadioButton undergradRadio;
    public RadioButton postGradRadio;
    public RadioButton extensionRadio;
    /**
     * Filled from the category with id_curriculo_categoria 2; it stays null when no such category
     * exists.
     */
    public JSONArray competenceEntries;
    /**
     * Filled from the category with id_curriculo_categoria 3.
     */
    public JSONArray languageEntries;
    /**
     * The "categorias" array of the first curriculoUsuario element.
     */
    public JSONArray categoryArray;
    /**
     * Resume JSON holding the contact fields, social networks and the "curriculoUsuario" array;
     * both onViewCreated and submitCurriculum read it.
     */
    public JSONObject userResume;
    /**
     * The formation entry at session.activityIndex, set in onViewCreated once the index resolves
     * to an entry.
     */
    public JSONObject currentEntry;
    /**
     * Filled from the category with id_curriculo_categoria 1, and used as the list of education
     * entries.
     */
    public JSONArray formationEntries;
    /**
     * Filled from the category with id_curriculo_categoria 4.
     */
    public JSONArray experienceEntries;

    public final JSONObject getEditingEntry() {
        return currentEntry;
    }

    public final void setEditingEntry(JSONObject entry) {
        currentEntry = entry;
    }

    public final RadioGroup getLevelRadioGroup() {
        return levelGroup;
    }

    public final EditText getCourseEditText() {
        return courseInput;
    }

    public final EditText getInstitutionEditText() {
        return institutionInput;
    }

    /**
     * Returns the entries of category 1, which are the formation entries.
     */
    public final JSONArray getFirstCategoryEntries() {
        return formationEntries;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SessionData session = sharedState;
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.include_account).setOnClickListener(new ClickAction(2));
        ((ImageButton) view.findViewById(R.id.backCurriculumTwo))
                .setOnClickListener(new EducationClickListener(this, 0));
        levelGroup = view.findViewById(R.id.grupoRadioTipoFormacao);
        courseInput = view.findViewById(R.id.tfCurso);
        institutionInput = view.findViewById(R.id.tfInstituicao);
        progressLabel = view.findViewById(R.id.txtProgressoPorcentagem);
        progressBar = view.findViewById(R.id.sbEstagiosCompleto);
        saveButton = view.findViewById(R.id.arquivarCadastro);
        deleteButton = view.findViewById(R.id.apagarCadastro);
        undergradRadio = view.findViewById(R.id.radioButtonGraduacaoTipoFormacao);
        postGradRadio = view.findViewById(R.id.radioButtonPosGraduacaoTipoFormacao);
        extensionRadio = view.findViewById(R.id.radioButtonExtensaoTipoFormacao);

        saveButton.setOnClickListener(new EducationClickListener(this, 1));
        deleteButton.setOnClickListener(new EducationClickListener(this, 2));

        getProgressBar().setOnSeekBarChangeListener(new ProgressListener(2, this));
        // The label is built once from the bar's starting value, before any entry is loaded; with
        // a progress of 40 it reads the progresso_caps string followed by " 40%".
        progressLabel.setText(getString(R.string.progresso_caps) + " " + getProgressBar().getProgress() + "%");
        JSONObject datajsonoob = userResume;
        if (datajsonoob != null) {
            try {
                // Only the first curriculoUsuario element is read. If a key is missing,
                // categoryArray keeps its old value and the loop below is skipped when that value
                // is null.
                categoryArray = datajsonoob.getJSONArray("curriculoUsuario")
                        .getJSONObject(0).getJSONArray("categorias");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (categoryArray != null) {
                int num = categoryArray.length();
                // Each category is routed by its id. Ids other than 1 to 4 are ignored, and if two
                // categories share an id the later one wins. A JSON error in one category skips
                // only the rest of that category.
                for (int f = 0; f < num; f++) {
                    try {
                        if (categoryArray.getJSONObject(f).getInt("id_curriculo_categoria") == 1) {
                            formationEntries = categoryArray.getJSONObject(f).getJSONArray("entradas");
                        }
                        if (categoryArray.getJSONObject(f).getInt("id_curriculo_categoria") == 2) {
                            competenceEntries = categoryArray.getJSONObject(f).getJSONArray("entradas");
                        }
                        if (categoryArray.getJSONObject(f).getInt("id_curriculo_categoria") == 3) {
                            languageEntries = categoryArray.getJSONObject(f).getJSONArray("entradas");
                        }
                        if (categoryArray.getJSONObject(f).getInt("id_curriculo_categoria") == 4) {
                            experienceEntries = categoryArray.getJSONObject(f).getJSONArray("entradas");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Without formation entries the form stays blank and no entry is selected.
        if (formationEntries == null) {
            return;
        }
        JSONArray categoryArray2 = formationEntries;
        int currentEditMode = session.activityIndex;

        // A negative activityIndex leaves the form blank. An index past the end makes
        // getJSONObject throw, and the method returns with the form blank.
        if (currentEditMode >= 0) {
            if (categoryArray2.length() > 0) {
                try {
                    currentEntry = formationEntries.getJSONObject(session.activityIndex);

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Starts at -1 so that a missing id_nivel_ensino, or any value other than 1, 2 or
                // 3, leaves every radio button unchecked.
                int id_nivel = -1;
                if (currentEntry != null) {
                    try {
                        id_nivel = currentEntry.getInt("id_nivel_ensino");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                switch (id_nivel) {
                    case 1:
                        undergradRadio.setChecked(true);
                        break;
                    case 2:
                        postGradRadio.setChecked(true);
                        break;
                    case 3:
                        extensionRadio.setChecked(true);
                        break;
                }
                try {
                    // If the "curso" key is missing the exception is caught and the field keeps
                    // its current text.
                    courseInput.setText(currentEntry != null ? currentEntry.getString("curso") : null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    institutionInput.setText(currentEntry != null ? currentEntry.getString("instituicao") : null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Seta status do progresso.
                int id_progresso = 0;
                try {
                    if (currentEntry != null) {
                        id_progresso = currentEntry.getInt("id_status_progresso");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int value_progresso = 0;
                try {
                    if (currentEntry != null) {
                        value_progresso = currentEntry.getInt("valor_progresso");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Status 1 sets the bar to 0 and status 3 sets it to 100. Status 2 uses the stored
                // value, so an entry with valor_progresso 60 sets it to 60. Any other status,
                // including the default 0, leaves the bar unchanged.
                switch (id_progresso) {
                    case 1:
                        getProgressBar().setProgress(0);
                        break;
                    case 2:
                        getProgressBar().setProgress(value_progresso);
                        break;
                    case 3:
                        getProgressBar().setProgress(100);
                        break;
                }
            }
        }
    }

    /**
     * Builds {"usuario": {id_usuario, contact fields, networks, "curriculo": {ids, sobremim,
     * interesses, formacao, competencia, idioma, experiencia}}} and queues it as a request. Each
     * field is copied in its own try block, so a missing key drops only that field. The method
     * returns true as soon as the request is queued; the outcome goes to the response and error
     * handlers.
     */
    public final boolean submitCurriculum() {
        SessionData session = sharedState;
        JSONObject resume = userResume;

        JSONObject userObject = new JSONObject();
        try {
            userObject.put("id_usuario", session.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("email_pessoal", resume.getString("email_pessoal"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("nome_social", resume.getString("nome_social"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("rede_linkedin", resume.getString("rede_linkedin"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("rede_twitter", resume.getString("rede_twitter"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("rede_facebook", resume.getString("rede_facebook"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("rede_instagram", resume.getString("rede_instagram"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("rede_skype", resume.getString("rede_skype"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every value in this object comes from the first element of curriculoUsuario, apart from
        // the four entry arrays.
        JSONObject resumeObject = new JSONObject();
        try {
            resumeObject.put("id_curriculo_usuario", resume.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_curriculo_usuario"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            resumeObject.put("id_usuario", resume.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_usuario"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            resumeObject.put("sobremim", resume.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("sobremim"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            resumeObject.put("interesses", resume.getJSONArray("curriculoUsuario").getJSONObject(0).getString("interesses"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // org.json removes the key when put receives a null value, so a category missing from
            // the resume is left out of the payload rather than sent as null.
            resumeObject.put("formacao", formationEntries);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            resumeObject.put("competencia", competenceEntries);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            resumeObject.put("idioma", languageEntries);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            resumeObject.put("experiencia", experienceEntries);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            userObject.put("curriculo", resumeObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("usuario", userObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(logTag, "JSONFORMADO: " + payload);

        // The relative path is passed to the error handler as well as being appended to the
        // student base URL.
        String updateInfoUrl = UrlBuilder.build("usuario/", session.userId, "/curriculos");

        JsonRequestParams requestParams = new JsonRequestParams(0);
        requestParams.value = payload;
        String endpoint = activity.studentBaseUrl + updateInfoUrl;
        TypedJsonRequest atualizarProfissionais = new TypedJsonRequest(
                requestParams,
                this,
                endpoint,
                new CurriculoResponseHandler(17, this),
                new CurriculoErrorHandler(this, 9, updateInfoUrl)
        );
        // The activity supplies the retry policy, so timeouts and retries match its other
        // requests.
        atualizarProfissionais.setRetryPolicy(activity.createRetryPolicy());
        BaseActivity.postOnUiThread(activity);
        activity.getRequestQueue().add(atualizarProfissionais);
        return true;
    }
	public final SeekBar getProgressBar() {
		SeekBar bar = progressBar;
		return bar;
	}
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View inflate = inflater.inflate(R.layout.cadastro_formacao_usuario, viewGroup, false);
		return inflate;
	}
}
