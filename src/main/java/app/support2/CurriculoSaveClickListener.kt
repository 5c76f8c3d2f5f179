/*
 * Saves the curriculum form: mode 0 only closes the edit fragment, and any other mode builds a
 * JSON body and sends it. Contact and social fields come from the host's edit texts and are put
 * onto the profile input object. The curriculum part combines two text areas with ids and section
 * arrays taken from the first entry of the stored profile's "curriculoUsuario" array. The result
 * is nested as {"usuario": {..., "curriculo": {...}}} and sent as a TypedJsonRequest on the host
 * activity's request queue. The reply goes to a CurriculoResponseHandler and failures go to a
 * CurriculoErrorHandler.
 */
package app.support2

import android.util.Log
import android.view.View
import app.base.TypedJsonRequest
import app.dispatch.CurriculoResponseHandler
import app.tasks2.CurriculoErrorHandler
import app.util.UrlBuilder
import br.com.dorveto.ligaonline.Activities.CurriculoActivity
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity
import runtime.JsonRequestParams
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * formHost supplies both the input views and the shared state, and mode is fixed for the life of
 * each listener.
 */
internal class CurriculoSaveClickListener(private val formHost: CurriculoFormFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Mode 0 neither reads the form nor sends anything; the cast throws if the fragment's
            // activity is not a CurriculoActivity.
            0 -> (formHost.getActivity() as CurriculoActivity).closeEditFragment()
            else -> {
                val profileJSON = formHost.getProfileJSON()
                // Every field below is put onto the object returned by getProfileInput, so keys it
                // already holds stay in the body unless one of these puts overwrites them.
                val dataJSON = formHost.getProfileInput()
                val name1 = formHost.getNomeEditText().getText().toString()
                // The typed name goes into the shared state before any JSON is built, so it is
                // updated even when no request is sent later.
                formHost.getSharedState().socialName = name1
                // Each put has its own try block, so a failing key only prints a stack trace and
                // the remaining keys are still added; a partly filled body can therefore be sent.
                try {
                    dataJSON.put("id_usuario", formHost.getSharedState().userId)
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                try {
                    dataJSON.put("email_pessoal", formHost.getEmailEditText().getText().toString())
                } catch (jsonException2: JSONException) {
                    jsonException2.printStackTrace()
                }
                try {
                    dataJSON.put("celular", formHost.getCelularEditText().getText().toString())
                } catch (jsonException3: JSONException) {
                    jsonException3.printStackTrace()
                }
                try {
                    dataJSON.put("telefone", formHost.getTelefoneEditText().getText().toString())
                } catch (jsonException4: JSONException) {
                    jsonException4.printStackTrace()
                }
                try {
                    // "nome_social" takes its text from the same name field stored in socialName
                    // above.
                    dataJSON.put("nome_social", formHost.getNomeEditText().getText().toString())
                } catch (jsonException5: JSONException) {
                    jsonException5.printStackTrace()
                }
                try {
                    dataJSON.put("rede_linkedin", formHost.getLinkedinEditText().getText().toString())
                } catch (jsonException6: JSONException) {
                    jsonException6.printStackTrace()
                }
                try {
                    dataJSON.put("rede_twitter", formHost.getTwiterEditText().getText().toString())
                } catch (jsonException7: JSONException) {
                    jsonException7.printStackTrace()
                }
                try {
                    dataJSON.put("rede_facebook", formHost.getFacebookEditText().getText().toString())
                } catch (jsonException8: JSONException) {
                    jsonException8.printStackTrace()
                }
                try {
                    dataJSON.put("rede_instagram", formHost.getInstagramEditText().getText().toString())
                } catch (jsonException9: JSONException) {
                    jsonException9.printStackTrace()
                }
                try {
                    dataJSON.put("rede_skype", formHost.getSkypeEditText().getText().toString())
                } catch (jsonException10: JSONException) {
                    jsonException10.printStackTrace()
                }
                val curriJSON = JSONObject()
                // Ids come from index 0 of "curriculoUsuario", so only the first curriculum entry
                // is used. profileJSON must be non-null, because the !! throws a
                // NullPointerException that these JSONException handlers do not catch.
                try {
                    curriJSON.put(
                        "id_curriculo_usuario",
                        profileJSON!!.getJSONArray("curriculoUsuario").getJSONObject(0)
                            .getInt("id_curriculo_usuario")
                    )
                } catch (jsonException11: JSONException) {
                    jsonException11.printStackTrace()
                }
                try {
                    curriJSON.put(
                        "id_usuario",
                        profileJSON!!.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_usuario")
                    )
                } catch (jsonException12: JSONException) {
                    jsonException12.printStackTrace()
                }
                try {
                    curriJSON.put("sobremim", formHost.getSobremimEditText().getText().toString())
                } catch (jsonException13: JSONException) {
                    jsonException13.printStackTrace()
                }
                try {
                    curriJSON.put("interesses", formHost.getInteressesEditText().getText().toString())
                } catch (jsonException14: JSONException) {
                    jsonException14.printStackTrace()
                }
                try {
                    curriJSON.put(
                        "id_usuario",
                        profileJSON!!.getJSONArray("curriculoUsuario").getJSONObject(0).getString("interesses")
                    )
                } catch (jsonException15: JSONException) {
                    jsonException15.printStackTrace()
                }
                // If the categories array cannot be read it stays null, and all four section
                // arrays below stay null too.
                var categoriesArray: JSONArray? = null
                try {
                    categoriesArray = profileJSON!!.getJSONArray("curriculoUsuario").getJSONObject(0)
                        .getJSONArray("categorias")
                } catch (jSONException: JSONException) {
                    jSONException.printStackTrace()
                }
                var formacaoArray: JSONArray? = null
                var competenciaArray: JSONArray? = null
                var idiomaArray: JSONArray? = null
                var experienciaArray: JSONArray? = null
                if (categoriesArray != null) {
                    val l = categoriesArray.length()
                    experienciaArray = null
                    idiomaArray = null
                    competenciaArray = null
                    formacaoArray = null
                    // Each category id selects which curriculum section its entries belong to
                    for (i in 0..<l) {
                        // An entry without a readable numeric id is skipped by the continue, and
                        // the sections found so far stay as they are.
                        val categoryId = try {
                            categoriesArray.getJSONObject(i).getInt("id_curriculo_categoria")
                        } catch (jsonException17: JSONException) {
                            jsonException17.printStackTrace()
                            continue
                        }
                        // Ids 1 to 4 map to formacao, competencia, idioma and experiencia, and any
                        // other id is ignored. If two categories share an id, the later one wins.
                        // For example, ids [4, 1, 4] take formacao from index 1 and experiencia
                        // from index 2.
                        if (categoryId == 1) {
                            try {
                                formacaoArray = categoriesArray.getJSONObject(i).getJSONArray("entradas")
                            } catch (jsonException18: JSONException) {
                                jsonException18.printStackTrace()
                            }
                        }
                        if (categoryId == 2) {
                            try {
                                competenciaArray = categoriesArray.getJSONObject(i).getJSONArray("entradas")
                            } catch (jsonException19: JSONException) {
                                jsonException19.printStackTrace()
                            }
                        }
                        if (categoryId == 3) {
                            try {
                                idiomaArray = categoriesArray.getJSONObject(i).getJSONArray("entradas")
                            } catch (jsonException20: JSONException) {
                                jsonException20.printStackTrace()
                            }
                        }
                        if (categoryId == 4) {
                            try {
                                experienciaArray = categoriesArray.getJSONObject(i).getJSONArray("entradas")
                            } catch (jsonException21: JSONException) {
                                jsonException21.printStackTrace()
                            }
                        }
                    }
                }
                // A section left null goes to org.json's put, which removes the key for a null
                // value, so a missing category does not appear in "curriculo" at all.
                try {
                    curriJSON.put("formacao", formacaoArray)
                } catch (jsonException22: JSONException) {
                    jsonException22.printStackTrace()
                }
                try {
                    curriJSON.put("competencia", competenciaArray)
                } catch (jsonException23: JSONException) {
                    jsonException23.printStackTrace()
                }
                try {
                    curriJSON.put("idioma", idiomaArray)
                } catch (jsonException24: JSONException) {
                    jsonException24.printStackTrace()
                }
                try {
                    curriJSON.put("experiencia", experienciaArray)
                } catch (jsonException25: JSONException) {
                    jsonException25.printStackTrace()
                }
                try {
                    dataJSON.put("curriculo", curriJSON)
                } catch (jsonException26: JSONException) {
                    jsonException26.printStackTrace()
                }
                // The outer object puts the whole profile under "usuario", so the section arrays
                // sit three levels deep: usuario, curriculo, then the section key.
                val json = JSONObject()
                try {
                    json.put("usuario", dataJSON)
                } catch (jsonException27: JSONException) {
                    jsonException27.printStackTrace()
                }
                Log.d(formHost.getTAG(), "JSONFORMADO: $json")
                // The relative path is made from "usuario/", the user id and "/curriculos". A null
                // result only logs a debug line, so the body built above is discarded and neither
                // handler runs.
                val relativeUrl =
                    UrlBuilder.build("usuario/", formHost.getSharedState().userId, "/curriculos")
                if (relativeUrl == null) {
                    Log.d(formHost.getTAG(), "mbaCreateRequest: invalid service name")
                } else {
                    // The body is handed over inside a JsonRequestParams holder rather than as a plain
                    // JSONObject.
                    val requestOptions = JsonRequestParams(0)
                    requestOptions.body = json
                    // The fragment must still have an activity when the click arrives; otherwise
                    // the !! throws.
                    val baseActivity = formHost.activity!!
                    // The absolute URL is the activity's studentBaseUrl followed by the relative
                    // path. The error handler gets only the relative path.
                    val urlToLoad =
                        baseActivity.studentBaseUrl + relativeUrl

                    // Success goes to CurriculoResponseHandler and failure to
                    // CurriculoErrorHandler, both bound to formHost. Their numeric first arguments
                    // are passed through unchanged.
                    val request = TypedJsonRequest(
                        requestOptions,
                        formHost, urlToLoad,
                        CurriculoResponseHandler(15, formHost),
                        CurriculoErrorHandler(formHost, 7, relativeUrl)
                    )

                    request.setRetryPolicy(baseActivity.createRetryPolicy())
                    BaseActivity.postOnUiThread(baseActivity)
                    // Adding the request to the activity's requestQueue is what sends it; every
                    // step before this only builds the request.
                    baseActivity.requestQueue.add<JSONObject?>(request)
                }
            }
        }
    }
}
