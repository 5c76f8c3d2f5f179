/*
 * Handles a button on the curriculum screen: action 0 closes the edit fragment, and any other
 * action builds the user's whole curriculum as nested JSON and queues it as a request. The payload
 * has the shape {usuario: {id_usuario, personal fields, curriculo: {ids, interesses, formacao,
 * competencia, idioma, experiencia}}}. It mixes values from the fragment's stored curriculum JSON
 * with the four entry arrays the fragment keeps. The fragment's languageEntries is rebuilt on
 * every submit. The server reply goes to CurriculoResponseHandler and failures go to
 * CurriculoErrorHandler.
 */
package app.support2

import android.util.Log
import android.view.View
import app.base.TypedJsonRequest
import br.com.dorveto.ligaonline.Activities.CurriculoActivity
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity
import app.dispatch.CurriculoResponseHandler
import app.tasks2.CurriculoErrorHandler
import runtime.JsonRequestParams
import app.util.UrlBuilder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CurriculoSubmitListener(
    val fragment: CurriculumFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) {
            (fragment.activity as CurriculoActivity).closeEditFragment()
        } else {
            // A fresh array replaces the old one on each click, so repeated submits do not add the
            // same language twice; it is stored on the fragment rather than kept local.
            fragment.languageEntries = JSONArray()
            for (language in fragment.languages) {
                // Each element of languages must be a SelectedLevel, otherwise the cast throws
                // ClassCastException.
                val idioma = language as SelectedLevel
                // A level of zero or below means no fluency was chosen, so that language is left
                // out: level 0 is skipped, level 2 is sent.
                if (idioma.level <= 0) {
                    continue
                }
                val json = JSONObject()
                // Each put has its own try so that one failing field does not stop the fields
                // after it from being written.
                try {
                    json.put("id_idioma_fluencia", idioma.level)
                } catch (e: JSONException) {
                        e.printStackTrace()
                }
                try {
                    json.put("fluencia", idioma.levelName)
                } catch (e: JSONException) {
                        e.printStackTrace()
                }
                try {
                    json.put("idioma", idioma.label)
                } catch (e: JSONException) {
                        e.printStackTrace()
                }
                // With a negative id the id_curriculo_usuario_idioma key is left out, so the entry
                // carries no existing row id.
                if (idioma.id >= 0) {
                    try {
                        json.put("id_curriculo_usuario_idioma", idioma.id)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                fragment.languageEntries!!.put(json)
            }
            // The same userId goes into the payload and into the endpoint path below.
            val userId = fragment.sharedState.userId
            val curriculum = fragment.curriculum
            val payload = JSONObject()
            try {
                payload.put("id_usuario", userId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // getString throws JSONException when the key is missing; that field is then left
                // out of the payload and the rest is still built.
                payload.put("email_pessoal", curriculum!!.getString("email_pessoal"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                payload.put("nome_social", curriculum!!.getString("nome_social"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                payload.put("rede_linkedin", curriculum!!.getString("rede_linkedin"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                payload.put("rede_twitter", curriculum!!.getString("rede_twitter"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                payload.put("rede_facebook", curriculum!!.getString("rede_facebook"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                payload.put("rede_instagram", curriculum!!.getString("rede_instagram"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                payload.put("rede_skype", curriculum!!.getString("rede_skype"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val curriculumUser = JSONObject()
            try {
                // Each of these four reads takes the first object of the curriculoUsuario array; a
                // missing or empty array throws JSONException and only that one key is skipped.
                curriculumUser.put("id_curriculo_usuario", curriculum!!.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_curriculo_usuario"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                curriculumUser.put("id_usuario", curriculum!!.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_usuario"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                curriculumUser.put("sobremim", curriculum!!.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("sobremim"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                curriculumUser.put("interesses", curriculum!!.getJSONArray("curriculoUsuario").getJSONObject(0).getString("interesses"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // In org.json, putting a null value removes the key, so a null category array is
                // left out of curriculo instead of being sent as null.
                curriculumUser.put("formacao", fragment.firstCategoryEntries)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                curriculumUser.put("competencia", fragment.secondCategoryEntries)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                curriculumUser.put("idioma", fragment.languageEntries)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                curriculumUser.put("experiencia", fragment.fourthCategoryEntries)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // The curriculum object is nested under the user payload, which is then wrapped
                // under "usuario".
                payload.put("curriculo", curriculumUser)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = JSONObject()
            try {
                request.put("usuario", payload)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Log.d(fragment.logTag, "JSONFORMADO: $request")
            // The same endpoint is given to the error handler, and the full URL is the activity's
            // studentBaseUrl followed by this path.
            val endpoint = UrlBuilder.build("usuario/", userId, "/curriculos")
            val params = JsonRequestParams(0).apply { body = request }
            // The !! throws if the fragment is no longer attached to an activity.
            val baseActivity: BaseActivity = fragment.activity!!
            val url = baseActivity.studentBaseUrl + endpoint
            val responseListener = CurriculoResponseHandler(18, fragment)
            val errorListener = CurriculoErrorHandler(fragment, 10, endpoint)

            // The request carries the params holding the JSON body, the full URL and both
            // handlers.
            val request2 = TypedJsonRequest(params, fragment, url, responseListener, errorListener)


            request2.setRetryPolicy(baseActivity.createRetryPolicy())
            BaseActivity.postOnUiThread(baseActivity)
            // Adding the request to the activity's queue sends it asynchronously, so onClick
            // returns before any reply arrives.
            baseActivity.requestQueue.add(request2)
        }
    }
}
