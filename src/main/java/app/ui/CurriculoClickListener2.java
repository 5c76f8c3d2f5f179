/*
 * Handles clicks on a CurriculoCardHolder's buttons, with behavior picked by the action and by the
 * card's CardType. Action 0 opens a project from a competencia card: it copies the card's fields
 * into the shared BaseActivity.appState and then navigates. Any other action routes formacao,
 * idioma and experiencia cards to their fragments, and stores a perfil card's id in preferences
 * before opening the profile result. For a competencia card it toggles the favorite flag, rebuilds
 * the whole curriculum payload and queues a request to the server. Every path reads state held by
 * CurriculoActivity: its curriculum JSON, its section arrays and its competencia array.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.Activities.Perfil.ResultadoPerfilActivity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.NameFlagHolder;
import app.base.SessionData;
import app.tasks2.CurriculoErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import runtime.JsonRequestParams;

public final class CurriculoClickListener2 implements View.OnClickListener {

    /**
     * 0 selects the project-opening branch, and any other value selects the edit/favorite branch.
     */
    public final int action;
    public final CurriculoCardHolder holder;
    public final CurriculoActivity activity;

    @Override
    public final void onClick(View view) {
        CardType competenciaCard = CardType.competenciaCard;
        CurriculoCardHolder holder = this.holder;
        switch (this.action) {
            case 0: {
                // Haptic feedback fires on every action-0 click, even when the card type then
                // leads nowhere.
                view.performHapticFeedback(1);
                ListItem item = holder.item;
                // Action 0 requires the holder's item to be set, and checkNotNull throws
                // otherwise. The default branch instead silently ignores a null item.
                Intrinsics.checkNotNull(item);
                CurriculoActivity curriculoActivity = this.activity;
                if (item.type == competenciaCard) {
                    Log.d(curriculoActivity.logTag, "onClick: vCtlBack");
                    ListItem projetoItem = holder.item;
                    Intrinsics.checkNotNull(projetoItem);
                    JSONObject projetoCard = (JSONObject) projetoItem.data;
                    if (projetoCard != null) {
                        // optInt returns 0 for a missing or non-numeric key, so a card without a
                        // project id fails the > 0 test and the click does nothing.
                        int id_projeto_turma = projetoCard.optInt("id_projeto_turma");
                        if (id_projeto_turma > 0) {
                            // These appState fields are written before goToActivity, so they
                            // already hold this project's id, name, description and
                            // student-project id when the next screen starts.
                            BaseActivity.appState.hasLoginData = false;
                            BaseActivity.appState.total = id_projeto_turma;
                            BaseActivity.appState.headerText = projetoCard.optString("nome");
                            BaseActivity.appState.footerText = projetoCard.optString("descricao");
                            BaseActivity.appState.objectiveIndex = projetoCard.optInt("id_projeto_turma_estudante");
                            curriculoActivity.goToActivity(ProjetoActivity.class);
                        }
                    }
                } else {
                    Log.d(curriculoActivity.logTag, "onClick: vCtlBack other");
                }
                return;
            }
            default: {
                ListItem item = holder.item;
                if (item != null) {
                    // activityIndex takes the item's code for every card type, before the type
                    // decides where to go.
                    BaseActivity.appState.activityIndex = item.code;
                    CardType formacaoCard = CardType.formacaoCard;
                    CurriculoActivity curriculoActivity = this.activity;
                    if (item.type == formacaoCard) {
                        CurriculoActivity.showFormaFragment(curriculoActivity);
                    } else if (item.type == CardType.perfilCard) {
                        ListItem perfilItem = holder.item;
                        Intrinsics.checkNotNull(perfilItem);
                        JSONObject perfilJson = (JSONObject) perfilItem.data;
                        Intrinsics.checkNotNull(perfilJson);
                        // -1 marks a missing id; the profile result screen opens only when the
                        // card carries one.
                        int id = perfilJson.optInt("id_perfil_catalogo", -1);
                        if (id != -1) {
                            // preferencesEditor may be null, and then both the put and the commit
                            // are skipped while navigation still happens. commit writes
                            // synchronously, so the id is stored before the next screen starts.
                            SharedPreferences.Editor prefs = curriculoActivity.preferencesEditor;
                            if (prefs != null) {
                                prefs.putInt("id_perfil_catalogo", id);
                            }
                            prefs = curriculoActivity.preferencesEditor;
                            if (prefs != null) {
                                prefs.commit();
                            }

                            curriculoActivity.goToActivity(ResultadoPerfilActivity.class);
                        }
                    } else {
                        ListItem idiomaItem = holder.item;
                        Intrinsics.checkNotNull(idiomaItem);
                        if (idiomaItem.type == CardType.idiomaCard) {
                            CurriculoActivity.showIdiomaFragment(curriculoActivity);
                        } else {
                            ListItem experienciaItem = holder.item;
                            Intrinsics.checkNotNull(experienciaItem);
                            if (experienciaItem.type == CardType.experienciaCard) {
                                CurriculoActivity.showExperienciaFragment(curriculoActivity);
                            } else {
                                ListItem competenciaItem = holder.item;
                                Intrinsics.checkNotNull(competenciaItem);
                                if (competenciaItem.type == competenciaCard) {
                                    competenciaItem = holder.item;
                                    Intrinsics.checkNotNull(competenciaItem);
                                    JSONObject competencia = (JSONObject) competenciaItem.data;
                                    boolean favorita;
                                    try {
                                        Intrinsics.checkNotNull(competencia);
                                        favorita = competencia.getBoolean("favorita");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        favorita = false;
                                    }

                                    // newFavorita is the toggled value written back below, while
                                    // favorita keeps the old value for the limit check and the
                                    // icon choice.
                                    boolean newFavorita = !favorita;
                                    // The limit applies only when turning a favorite on; removing
                                    // a favorite is never blocked.
                                    if (!favorita) {
                                        curriculoActivity.getCompetenciaArray();
                                        // with more than five competencies, at most five may be favorites
                                        boolean canFavorite = true;
                                        // The loop stops as soon as five favorites are counted.
                                        // For example, seven entries with five already favorite
                                        // set canFavorite false, show the message and change
                                        // nothing. With five or fewer entries the count is
                                        // skipped, since every one of them may be a favorite.
                                        if (curriculoActivity.getCompetenciaArray().length() > 5) {
                                            int favoriteCount = 0;
                                            int i = 0;

                                            for (int len = curriculoActivity.getCompetenciaArray().length(); i < len; ++i) {
                                                boolean isFavorite;
                                                try {
                                                    // A malformed entry counts as not favorite instead
                                                    // of aborting the count.
                                                    isFavorite = curriculoActivity.getCompetenciaArray().getJSONObject(i).getBoolean("favorita");
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    isFavorite = false;
                                                }

                                                if (isFavorite) {
                                                    favoriteCount++;
                                                }
                                                if (favoriteCount == 5) {
                                                    canFavorite = false;
                                                    break;
                                                }
                                            }
                                        }

                                        if (!canFavorite) {
                                            // The message is built from two resource ids.
                                            // Returning here leaves the JSON, the icon and the
                                            // server untouched.
                                            curriculoActivity.showMessageFromResources(
                                                    2131951945,
                                                    2131951826
                                            );
                                            return;
                                        }
                                    }

                                    try {
                                        Intrinsics.checkNotNull(competencia);
                                        // The card's own JSONObject is changed in place before the
                                        // payload is built.
                                        competencia.put("favorita", newFavorita);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    ImageView favoriteButton = holder.favoriteButton;
                                    // The icon shows the new state: a card that was not a favorite
                                    // gets the favorite image, and the reverse.
                                    if (!favorita) {
                                        favoriteButton.setImageResource(2131755167);
                                    } else {
                                        favoriteButton.setImageResource(2131755166);
                                    }

                                    // Builds the body {usuario: {id_usuario, contact and social
                                    // fields, curriculo: {...}}}. Each key is put in its own try,
                                    // so a missing source key only logs its JSONException and the
                                    // rest of the body is still sent.
                                    SessionData appState = BaseActivity.appState;
                                    JSONObject perfil = new JSONObject();

                                    try {
                                        perfil.put("id_usuario", appState.userId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // checkNotNull throws NullPointerException, which the
                                        // JSONException catch does not handle, so a null
                                        // curriculum JSON aborts the whole click.
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        perfil.put("email_pessoal", curriculoActivity.curriculoJson.getString("email_pessoal"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        perfil.put(
                                                "nome_social",
                                                curriculoActivity.curriculoJson.getString("nome_social")
                                        );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        perfil.put("rede_linkedin", curriculoActivity.curriculoJson.getString("rede_linkedin"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        perfil.put("rede_twitter", curriculoActivity.curriculoJson.getString("rede_twitter"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        perfil.put("rede_facebook", curriculoActivity.curriculoJson.getString("rede_facebook"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        perfil.put(
                                                "rede_instagram",
                                                curriculoActivity.curriculoJson.getString("rede_instagram")
                                        );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        perfil.put("rede_skype", curriculoActivity.curriculoJson.getString("rede_skype"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // The curriculo ids and text come from the first entry of
                                    // "curriculoUsuario". If that array is empty, getJSONObject(0)
                                    // throws JSONException, which is logged, and the key is left
                                    // out.
                                    JSONObject curriculo = new JSONObject();

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        curriculo.put(
                                                "id_curriculo_usuario",
                                                curriculoActivity.curriculoJson.getJSONArray("curriculoUsuario")
                                                        .getJSONObject(0)
                                                        .getInt("id_curriculo_usuario")
                                        );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        curriculo.put(
                                                "id_usuario",
                                                curriculoActivity.curriculoJson.getJSONArray("curriculoUsuario")
                                                        .getJSONObject(0)
                                                        .getInt("id_usuario")
                                        );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        curriculo.put(
                                                "sobremim",
                                                curriculoActivity.curriculoJson.getJSONArray("curriculoUsuario")
                                                        .getJSONObject(0)
                                                        .getInt("sobremim")
                                        );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Intrinsics.checkNotNull(curriculoActivity.curriculoJson);
                                        curriculo.put(
                                                "id_usuario",
                                                curriculoActivity.curriculoJson.getJSONArray("curriculoUsuario")
                                                        .getJSONObject(0)
                                                        .getString("interesses")
                                        );
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // An unset section array throws
                                    // UninitializedPropertyAccessException. That is not a
                                    // JSONException, so it escapes onClick instead of being
                                    // logged.
                                    try {
                                        JSONArray arrayFormacao = curriculoActivity.formacaoArray;
                                        if (arrayFormacao == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("arrayFormacao");
                                            throw null;
                                        }

                                        curriculo.put("formacao", arrayFormacao);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        curriculo.put("competencia", curriculoActivity.getCompetenciaArray());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        JSONArray arrayIdioma = curriculoActivity.idiomaArray;
                                        if (arrayIdioma == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("arrayIdioma");
                                            throw null;
                                        }

                                        curriculo.put("idioma", arrayIdioma);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        JSONArray arrayExperiencia = curriculoActivity.experienciaArray;
                                        if (arrayExperiencia == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("arrayExperiencia");
                                            throw null;
                                        }

                                        curriculo.put("experiencia", arrayExperiencia);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        perfil.put("curriculo", curriculo);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // objParam is the top-level request body and holds the profile
                                    // under "usuario".
                                    JSONObject objParam = new JSONObject();

                                    try {
                                        objParam.put("usuario", perfil);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    String logTag = curriculoActivity.logTag;
                                    Log.d(logTag, "JSONFORMADO: " + objParam);
                                    Log.d(logTag, "COMPDBG mbaProcessServiceRet:vCompetenciasAluno clear Vetor competencias:"
                                            + curriculoActivity.getCompetenciaArray().length());
                                    // The shared competencies list is cleared and refilled from
                                    // getCompetenciaArray, one NameFlagHolder per entry with its
                                    // favorita flag and nome. A missing key leaves that holder
                                    // field at its default.
                                    appState.competencies.clear();
                                    int i = 0;

                                    for (int len = curriculoActivity.getCompetenciaArray().length(); i < len; ++i) {
                                        NameFlagHolder competenciaFlag = new NameFlagHolder();

                                        try {
                                            competenciaFlag.enabled = curriculoActivity.getCompetenciaArray().getJSONObject(i).getBoolean("favorita");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            competenciaFlag.name = curriculoActivity.getCompetenciaArray().getJSONObject(i).getString("nome");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        appState.competencies.add(competenciaFlag);
                                    }

                                    Log.d(logTag, "COMPDBG mbaProcessServiceRet vCompetenciasAluno size: "
                                            + appState.competencies.size());
                                    // The path is relative: e.g. userId 42 gives
                                    // "usuario/42/curriculos". It is appended to studentBaseUrl
                                    // for the request and also handed to CurriculoErrorHandler.
                                    String path = "usuario/" + appState.userId + "/curriculos";
                                    JsonRequestParams requestParam1 = new JsonRequestParams(0);
                                    requestParam1.value = objParam;
                                    String url = curriculoActivity.studentBaseUrl + path;
                                    CurriculoMenuListener listener = new CurriculoMenuListener(curriculoActivity);
                                    CurriculoErrorHandler errorHandler = new CurriculoErrorHandler(curriculoActivity, 4, path);
                                    // The request carries the body, the activity, the full URL,
                                    // CurriculoMenuListener for the response and
                                    // CurriculoErrorHandler for failures. It gets the activity's
                                    // retry policy and is sent only once it is added to the
                                    // activity's request queue below.
                                    JsonRequest request = new JsonRequest(requestParam1, curriculoActivity, url, listener, errorHandler);
                                    request.setRetryPolicy(curriculoActivity.createRetryPolicy());
                                    BaseActivity.postOnUiThread(curriculoActivity);
                                    curriculoActivity.getRequestQueue().add(request);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached for a null item, which does nothing. It is also reached for an unmatched
                // card type, where only activityIndex was changed.
                return;
            }
        }
    }


    /**
     * The holder supplies the item and favorite button, the activity supplies the state and
     * navigation, and action selects the branch in onClick.
     */
    public CurriculoClickListener2(CurriculoCardHolder holder, CurriculoActivity activity, int action) {
        this.action = action;
        this.holder = holder;
        this.activity = activity;
    }

}
