/*
 * Runs one of twenty-nine screen actions when a view is clicked, chosen by the integer `kind`
 * given at construction, with `target` as the object that action works on. Each branch casts
 * `target` to the type it expects, so a listener must be built with the `kind` that matches its
 * target. Some branches only navigate or go back. Others validate a form and enqueue a JSON
 * request whose reply goes to a callback object. Others change the expand state of list rows, or
 * add and remove fragments. State passes to later screens through static fields such as
 * `BaseActivity.sessionJson` and through the activity's shared preferences.
 */
package app.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.delivery.FeedbackItemHolder
import app.base.BaseFragment
import app.base.ConfigStore
import app.support2.AgendarFragment
import app.support2.ButtonHolder
import app.support2.CertificateFragment
import app.support2.CompetenciesFragment
import app.support2.ForumFragment
import app.support2.ItemViewHolder
import app.support2.NotificationsFragment
import app.support2.ResumeSelection
import app.support2.SupportRequestFragment
import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.BemVindoActivity
import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.CadastroActivity
import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.CupomActivity
import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.ExperimenteActivity
import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.ParabensActivity
import br.com.dorveto.ligaonline.Activities.AtividadeLtiActivity
import br.com.dorveto.ligaonline.Activities.ConfiraEmailActivity
import br.com.dorveto.ligaonline.Activities.DetalheEventoActivity
import br.com.dorveto.ligaonline.Activities.Entrega.ArquivoConfereActivity
import br.com.dorveto.ligaonline.Activities.Entrega.FinalQuizActivity
import br.com.dorveto.ligaonline.Activities.Entrega.ParabensArquivoActivity
import br.com.dorveto.ligaonline.Activities.EsqueceuEmailActivity
import br.com.dorveto.ligaonline.Activities.EsqueceuSenhaActivity
import br.com.dorveto.ligaonline.Activities.LinkEnviadoActivity
import br.com.dorveto.ligaonline.Activities.LoginNewFase2Activity
import br.com.dorveto.ligaonline.Activities.LoginV5Activity
import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity
import br.com.dorveto.ligaonline.Activities.Perfil.AvaliacaoPerfilActivity
import br.com.dorveto.ligaonline.Activities.Perfil.BemVindoPerfilActivity
import br.com.dorveto.ligaonline.Activities.Perfil.PerfilFinishActivity
import br.com.dorveto.ligaonline.Activities.Perfil.ResultadoPerfilActivity
import br.com.dorveto.ligaonline.Activities.PreviewActivity
import br.com.dorveto.ligaonline.Activities.ProjetoActivity
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity
import com.android.volley.Request
import runtime.JsonRequestParams
import validation.CpfValidator
import androidx.transition.Slide
import org.json.JSONObject

/** Click listener that runs the action selected by [kind] against [target]. */
class ClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Picks the branch from `kind` and casts `target` in that branch, so a target of the wrong
     * type throws ClassCastException at click time. Kinds 0, 8, 9 and 15 simply call onBackPressed
     * on their activity. Any `kind` outside 0–28 falls to the final branch, which expects a
     * ForumFragment.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val defaultCode = AtividadeLtiActivity.defaultCode
                val activity = target as AtividadeLtiActivity
                activity.onBackPressed()
            }
            1 -> {
                val defaultCode = ConfiraEmailActivity.defaultCode
                val activity = target as ConfiraEmailActivity
                // The confirm-email screen moves on to the second login phase through the
                // activity's own navigation helper.
                activity.goToActivity(LoginNewFase2Activity::class.java)
            }
            2 -> {
                val defaultCode = EsqueceuEmailActivity.defaultCode
                val activity = target as EsqueceuEmailActivity
                // An invalid CPF only shows a message and sends nothing, so no request leaves the
                // screen until the input passes CpfValidator.
                if (!CpfValidator.isValid(activity.cpfInput.text.toString())) {
                    activity.showMessageFromResources(2131951946, 2131951886)
                } else {
                    // The normalized CPF goes in the body, not the raw text typed into the field.
                    val cleanCpf = CpfValidator.normalize(activity.cpfInput.text.toString())
                    val params = HashMap<String, String?>()
                    params["cpf"] = cleanCpf
                    val url = activity.studentBaseUrl + "actions/forget-email"
                    val requestParams = JsonRequestParams()
                    requestParams.body = JSONObject(params as Map<*, *>?)
                    // Success and error are handled by two separate ForgotEmailCallback instances
                    // built with the same activity and url.
                    val responseListener = ForgotEmailCallback(activity, url)
                    val errorListener = ForgotEmailCallback(activity, url)
                    val request: Request<*> = JsonRequest(url, requestParams, activity,
                        responseListener, errorListener)
                    // The retry policy must be set before the request is added to the queue,
                    // because the queue starts handling the request once it is added.
                    request.setRetryPolicy(activity.createRetryPolicy())
                    BaseActivity.postOnUiThread(activity)
                    activity.requestQueue.add(request)
                }
            }
            // Same flow as kind 2, but it also sends "ambiente" = "aluno" and posts to the
            // reset-password endpoint, with ForgotPasswordCallback handling the replies.
            3 -> {
                val defaultCode = EsqueceuSenhaActivity.defaultCode
                val activity = target as EsqueceuSenhaActivity
                if (!CpfValidator.isValid(activity.cpfInput.text.toString())) {
                    activity.showMessageFromResources(2131951946, 2131951886)
                } else {
                    val cleanCpf = CpfValidator.normalize(activity.cpfInput.text.toString())
                    val params = HashMap<String, String?>()
                    params["cpf"] = cleanCpf
                    params["ambiente"] = "aluno"
                    val url = activity.studentBaseUrl + "actions/reset-password"
                    val requestParams = JsonRequestParams()
                    requestParams.body = JSONObject(params as Map<*, *>?)
                    val responseListener = ForgotPasswordCallback(activity, url)
                    val errorListener = ForgotPasswordCallback(activity, url)
                    val request: Request<*> = JsonRequest(url, requestParams, activity,
                        responseListener, errorListener)
                    request.setRetryPolicy(activity.createRetryPolicy())
                    BaseActivity.postOnUiThread(activity)
                    activity.requestQueue.add(request)
                }
            }
            4 -> {
                val defaultCode = LinkEnviadoActivity.defaultCode
                val activity = target as LinkEnviadoActivity
                // FLAG_ACTIVITY_SINGLE_TOP reuses PreviewActivity if it is already at the top of
                // the task instead of stacking a second copy.
                val intent = Intent(activity, PreviewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
                activity.overridePendingTransition(2130772019, 2130772021)
            }
            5 -> {
                // Kinds 5 and 10 are identical: the clicked row's adapter position selects an
                // entry of eventosVisiveis.
                val holder = target as EventoViewHolder
                val position = holder.bindingAdapterPosition
                val activity = holder.activity
                // The chosen event is handed over through the static sessionJson, so it has to be
                // set before DetalheEventoActivity starts and reads it.
                BaseActivity.sessionJson = activity.eventosVisiveis[position] as JSONObject
                activity.startActivityWithFlags(DetalheEventoActivity::class.java, false)
                activity.overridePendingTransition(2130772019, 2130772021)
            }
            6 -> {
                // Kind 6 leaves all the work to the holder's execute().
                val holder = target as TaskHolder
                holder.execute()
            }
            7 -> {
                val defaultString = LoginV5Activity.INITIAL_STATE
                val activity = target as LoginV5Activity
                // The password is checked first, then the login. Either one being empty shows the
                // same message pair and sends nothing.
                if (activity.etPassword.text.isEmpty()) {
                    activity.showMessageFromResources(2131951946, 2131952024)
                } else if (activity.etLogin.text.isEmpty()) {
                    activity.showMessageFromResources(2131951946, 2131952024)
                } else {
                    val params = JSONObject()
                    params.put("email", activity.etLogin.text.toString())
                    params.put("password", activity.etPassword.text.toString())
                    params.put("plataforma", "Android")
                    // The `!!` throws if appState is null. Kind 11 falls back to an empty string
                    // in the same situation.
                    params.put("versao", BaseActivity.appState!!.appVersion)
                    // The base URL comes from the "ligaonline.server" system property when it is
                    // set, and from the fixed default otherwise.
                    activity.sendJsonRequestWithBase(System.getProperty("ligaonline.server", "https://api.example")!!, "/auth/deprecated/login", 1, params, true)
                    // The email and password are written right after the request is sent, so they
                    // are stored whether or not the login later succeeds. commit is called on the
                    // editor from the second preferencesEditor lookup.
                    val editor = activity.preferencesEditor
                    editor?.putString("email", activity.etLogin.text.toString())
                    val editor2 = activity.preferencesEditor
                    editor2?.putString("password", activity.etPassword.text.toString())
                    editor2?.commit()
                }
            }
            8 -> {
                val defaultString = MenuCalendarioActivity.DEFAULT_VALUE
                val activity = target as MenuCalendarioActivity
                activity.onBackPressed()
            }
            9 -> {
                val defaultString = PreviewActivity.DEFAULT_VALUE
                val activity = target as PreviewActivity
                activity.onBackPressed()
            }
            10 -> {
                val holder = target as EventoViewHolder
                val position = holder.bindingAdapterPosition
                val activity = holder.activity
                BaseActivity.sessionJson = activity.eventosVisiveis[position] as JSONObject
                activity.startActivityWithFlags(DetalheEventoActivity::class.java, false)
                activity.overridePendingTransition(2130772019, 2130772021)
            }
            11 -> {
                val defaultString = BaseActivity.NO_VALUE
                // Logs in again with the credentials saved under "UserEmail" and "UserSenha". A
                // missing key, or null preferences, puts null into the map for that field.
                val activity = target as BemVindoActivity
                val sharedPrefs = activity.preferences
                val email = sharedPrefs?.getString("UserEmail", null)
                val sharedPrefs2 = activity.preferences
                val password = sharedPrefs2?.getString("UserSenha", null)
                val params = HashMap<String, String?>()
                params["email"] = email
                params["password"] = password
                params["plataforma"] = "Android"
                val appCode = BaseActivity.appState?.appVersion ?: ""
                params["versao"] = appCode
                // toMap() passes a read-only copy of the parameter map to sendMapRequest.
                activity.sendMapRequest("v2/login", params.toMap(), true)
                val editor = activity.preferencesEditor
                // The saved password is copied to the "password" key, the same key that kind 7
                // writes.
                editor?.putString("password", password)
                editor?.commit()
            }
            12 -> {
                val defaultValue = CupomActivity.DEFAULT_VALUE
                val activity = target as CupomActivity
                // There are three cases. If the code field is enabled, an empty code asks for
                // confirmation and a filled code is validated. If the field is disabled and
                // posicaoCurso >= 0, the user is enrolled in the stored offer. In any other case
                // an error message is shown.
                if (activity.etCodigo.isEnabled) {
                    if (activity.etCodigo.text.isEmpty()) {
                        val builder = AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert)
                        // SIM is handled by DialogClickListener(1, activity) and NÃO by
                        // DialogNegativeListener(1). Tapping outside the dialog also dismisses it,
                        // because it is cancelable.
                        builder.setTitle(Html.fromHtml("<font color='#777777'></font>"))
                            .setMessage(Html.fromHtml("<font color='#777777'>Tem certeza que deseja prosseguir sem o cupom?</font>"))
                            .setPositiveButton(Html.fromHtml("<font color='#15A0CF'>SIM</font>"), DialogClickListener(1, activity))
                            .setNegativeButton(Html.fromHtml("<font color='#15A0CF'>NÃO</font>"), DialogNegativeListener(1))
                            .setCancelable(true)
                        val dialog = builder.create()
                        dialog.show()
                        // The window is read after show(), and its background is set only when the
                        // window is non-null.
                        val window = dialog.window
                        if (window != null) {
                            window.setBackgroundDrawableResource(2131231093)
                        }
                    } else {
                        // The typed code is appended directly to the query string, and the request
                        // carries the static userJson.
                        activity.sendJsonRequest("validar-cupom?cupom=" + activity.etCodigo.text, BaseActivity.userJson)
                    }
                } else if (activity.posicaoCurso >= 0) {
                    val sharedPrefs3 = activity.preferences
                    // A missing "UserId" or "idOferta" becomes an empty path segment. If
                    // preferences is null, the string template inserts the text "null" instead.
                    val userId = sharedPrefs3?.getString("UserId", "")
                    val sharedPrefs4 = activity.preferences
                    val ofertaId = sharedPrefs4?.getString("idOferta", "")
                    activity.sendJsonRequest("v2/matricular/$userId/oferta/$ofertaId", null)
                } else {
                    activity.showMessageFromResources(2131951946, 2131951819)
                }
            }
            13 -> {
                val defaultString = BaseActivity.NO_VALUE
                val activity = target as ExperimenteActivity
                activity.goToActivity(CadastroActivity::class.java)
            }
            14 -> {
                val defaultString = BaseActivity.NO_VALUE
                val activity = target as ParabensActivity
                activity.goToActivity(BemVindoActivity::class.java)
            }
            15 -> {
                val defaultInt = ArquivoConfereActivity.DEFAULT_INDEX
                val activity = target as ArquivoConfereActivity
                activity.onBackPressed()
            }
            16 -> {
                // The haptic feedback fires before the null checks, so the user feels it even when
                // no link is opened.
                view.performHapticFeedback(1)
                val holder = target as FeedbackItemHolder
                val name = holder.name
                // A link is opened only when both name and status are non-null. name is parsed as
                // the URI to view.
                if (name != null && holder.status != null) {
                    val uri = Uri.parse(name)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    val activity = holder.activity
                    // If some app handles the VIEW intent it is started directly. Otherwise a
                    // chooser titled "Abrir com:" is shown.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        activity.startActivity(Intent.createChooser(intent, "Abrir com:"))
                    }
                }
            }
            17 -> {
                val defaultString = FinalQuizActivity.DEFAULT_VALUE
                val activity = target as FinalQuizActivity
                // CLEAR_TOP together with SINGLE_TOP makes an existing ProjetoActivity receive the
                // intent, and the activities above it are finished. NO_ANIMATION suppresses the
                // transition.
                val intent = Intent(activity, ProjetoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
            18 -> {
                val defaultInt = ParabensArquivoActivity.DEFAULT_INDEX
                val activity = target as ParabensArquivoActivity
                // Kind 18 leaves the navigation back to the project to the activity's
                // goToProjeto().
                activity.goToProjeto()
            }
            19 -> {
                val defaultInt = BemVindoPerfilActivity.DEFAULT_INT
                val activity = target as BemVindoPerfilActivity
                // Kinds 19 and 20 move the profile flow forward: welcome to assessment, then
                // finish to result.
                activity.startActivityWithFlags(AvaliacaoPerfilActivity::class.java, false)
            }
            20 -> {
                val defaultInt = PerfilFinishActivity.DEFAULT_INT
                val activity = target as PerfilFinishActivity
                activity.startActivityWithFlags(ResultadoPerfilActivity::class.java, false)
            }
            21 -> {
                val defaultInt = BaseActivity.pickedUris
                // A new NotificationsFragment is built and added with add, not replace, so each
                // click adds another instance under the tag "MenuNotificacoesFragment".
                val childFragmentManager = NotificationsFragment()
                val activity = target as BaseActivity
                val manager = activity.supportFragmentManager
                val transaction = manager.beginTransaction()
                // The transitions are set on the fragment before the transaction is committed, so
                // they apply when it enters and when it later leaves.
                childFragmentManager.setEnterTransition(Slide(80))
                childFragmentManager.setExitTransition(Slide(48))
                // The container is the first child of the view with id 16908290. That child must
                // be a ViewGroup with an id, or the cast or the add fails.
                val contentView = activity.findViewById<View>(16908290)
                val rootView = (contentView as ViewGroup).getChildAt(0)
                transaction.add((rootView as ViewGroup).id, childFragmentManager, "MenuNotificacoesFragment")
                transaction.commit()
            }
            22 -> {
                // Kind 22 only writes a debug log line with the fragment's tag.
                val activity = target as BaseFragment
                Log.d(activity.logTag, "onClick: Back view")
            }
            23 -> {
                val activity = target as AgendarFragment
                // If projectActivity is null the click does nothing.
                val projetoActivity = activity.projectActivity
                projetoActivity?.handleScheduleClick()
            }
            24 -> {
                val activity = target as CertificateFragment
                // The fragment removes itself through its host activity's fragment manager.
                // requireActivity() throws if it is no longer attached.
                val childFragmentManager = activity.requireActivity().supportFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                activity.setEnterTransition(Slide(48))
                activity.setExitTransition(Slide(80))
                transaction.remove(activity)
                transaction.commit()
            }
            25 -> {
                val holder = target as ButtonHolder
                // A negative position, meaning the holder is not bound to a row, skips the toggle
                // and leaves the row collapsed.
                val position = holder.position
                var selectedState = false
                if (position >= 0) {
                    val adapter = holder.owner as ExpandableItemList
                    val item = adapter.items[position] as ResumeSelection
                    // A selected row is collapsed only when it has child items: selected is
                    // cleared, the adapter is marked dirty and the visible list is rebuilt. An
                    // unselected row is expanded through expandGroup.
                    if (item.selected) {
                        val current = adapter.items[position] as ResumeSelection
                        if (current.selected && current.items != null) {
                            current.selected = false
                            adapter.dirty = true
                            adapter.rebuildVisibleItems()
                        }
                        selectedState = false
                    } else {
                        adapter.expandGroup(position)
                        selectedState = true
                    }
                    // expanded is set before refresh() and then read again, because refresh() may
                    // change it. The value read back decides the reset below.
                    holder.expanded = selectedState
                    val refreshable = holder.adapter as Refreshable
                    refreshable.refresh()
                    selectedState = holder.expanded
                } else {
                    holder.expanded = false
                }
                // Whenever the row ends up not selected, its option's level resets to 0 and
                // levelName to null. The `!!` means option must be set on every ButtonHolder.
                if (!selectedState) {
                    holder.option!!.level = 0
                    holder.option!!.levelName = null
                }
            }
            26 -> {
                val activity = target as SupportRequestFragment
                // activity is null when the fragment is detached, and then nothing happens.
                val listener = activity.activity
                listener?.onBackPressed()
            }
            27 -> {
                val holder = target as ItemViewHolder
                val position = holder.position
                var expandState = false
                if (position >= 0) {
                    val adapter = holder.owner as ExpandableItemList
                    // toggle(position) returns the row's new expand state. After refresh() the
                    // holder's value is read back as the final state.
                    holder.expanded = adapter.toggle(position)
                    val refreshable = holder.adapter as Refreshable
                    refreshable.refresh()
                    expandState = holder.expanded
                } else {
                    holder.expanded = false
                }
                val imageView = holder.iconView
                // The icon is turned 180 degrees while the row is expanded and back to 0 when it
                // is collapsed.
                if (expandState) {
                    imageView.rotation = 180.0f
                } else {
                    imageView.rotation = 0.0f
                }
            }
            28 -> {
                val activity = target as CompetenciesFragment
                // Nothing happens when backDispatcher is null.
                val listener = activity.backDispatcher
                listener?.onBackPressed()
            }
            else -> {
                // "atv_descricao" is cleared in the shared ConfigStore before section 2 opens, so
                // that section does not see a description left from an earlier activity.
                ConfigStore.instance.values.put("atv_descricao", null)
                val activity = target as ForumFragment
                val projetoActivity = activity.projectActivity
                projetoActivity?.openSection(2)
            }
        }
    }
}
