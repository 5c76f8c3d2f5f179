/*
 * A fragment that lists the user's notifications in a RecyclerView and opens one of them in a
 * detail fragment. After the view is created it wires the back button, sets up a vertical list
 * with MultiTypeAdapter, and posts a DispatchRunnable after 500 ms. Service replies come back
 * through onServiceResult. A "read" reply refreshes the list and posts the runnable again. A
 * "notification/usuario" reply rebuilds notifications from RetArray. openNotificationDetail stores
 * the chosen JSON in the companion field before it adds SupportAnswerFragment.
 */
package app.support2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.runtime.dispatch.DispatchRunnable
import app.ui.MultiTypeAdapter
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity
import br.com.dorveto.ligaonline.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.transition.Slide as GravityParams

class NotificationsFragment : BaseFragment() {

    /**
     * JvmField exposes the list as a plain public field instead of through a getter.
     */
    @JvmField
    val notifications = ArrayList<JsonItem>()

    var adapter: MultiTypeAdapter? = null
    
    var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ensureActivity()
        val notificationsButton = view.findViewById<ImageButton>(R.id.notifications_voltar)
        notificationsButton!!.setOnClickListener(ActionClickListener(1, this))

        this.recyclerView = view.findViewById(R.id.notification_list)

        // Orientation 1 is LinearLayoutManager.VERTICAL, and items are not laid out in reverse.
        val layoutManager = LinearLayoutManager(context, 1, false)
        recyclerView?.layoutManager = layoutManager
        adapter = MultiTypeAdapter(14, this)

        recyclerView?.adapter = adapter
        // handler comes from BaseFragment, and the 500 ms delay runs the dispatch after the view
        // setup has finished.
        handler.postDelayed(DispatchRunnable(25, this), 500L)
    }

    fun onServiceResult(service: String, durationMs: Double, retObj: JSONObject, attempts: Int) {
        // "read" is checked first, so a service path containing both strings, such as
        // "notification/usuario/read", takes this branch.
        if (service.contains("read")) {
            adapter?.notifyDataSetChanged()
            handler.postDelayed(DispatchRunnable(25, this), 500L)
        } else {
            if (service.contains("notification/usuario")) {
                var retArray: JSONArray
                // If RetArray is missing the method returns before clearing, so the previous list
                // stays on screen.
                try {
                    retArray = retObj.getJSONArray("RetArray")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    return
                }
                // The list is cleared only after the array has been read, and then refilled in
                // server order.
                notifications.clear()
                val n = retArray.length()

                for (i in 0 until n) {
                    var json: JSONObject
                    try {
                        // An element that is not an object is skipped and the loop goes on to the
                        // next one.
                        json = retArray.getJSONObject(i)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        continue
                    }

                    val entry = JsonItem()
                    try {
                        entry.id = json.getString("id_notificacao")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    try {
                        // A missing titulo becomes "erro"; a missing id or mensagem leaves that
                        // field at its default.
                        entry.title = json.getString("titulo")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        entry.title = "erro"
                    }

                    try {
                        entry.subtitle = json.getString("mensagem")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    try {
                        // The send-date value is stored in imageUrl; a JSON null, or a missing
                        // key, gives a Kotlin null instead of the string "null".
                        if (json.isNull("notificacao_usuario_data_envio")) {
                            entry.imageUrl = null
                        } else {
                            entry.imageUrl = json.getString("notificacao_usuario_data_envio")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // isNull is also true for a missing key, so selected is true only when
                    // data_leitura is present and not null.
                    entry.selected = !json.isNull("data_leitura")
                    entry.json = json
                    this.notifications.add(entry)
                }

                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun openNotificationDetail(index: Int) {
        // An index outside the list throws IndexOutOfBoundsException before the null check is
        // reached.
        selectedNotificationJson  = notifications[index].json

        if (selectedNotificationJson == null) {
            // A notification with no JSON shows an error message instead of opening the detail.
            activity?.showMessageFromResources(2131951945, R.string.erro_enviar_mensagem)
        } else {
            val detailFragment = SupportAnswerFragment()
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Slide gravity 80 is Gravity.BOTTOM and 48 is Gravity.TOP, so the detail slides in
            // from the bottom and leaves toward the top.
            detailFragment.enterTransition = GravityParams(80)
            detailFragment.exitTransition = GravityParams(48)
            val container = requireActivity().findViewById<ViewGroup>(android.R.id.content)
            // The detail is added, not swapped in, on top of the first child of the content view
            // with the tag "MenuDetMensagemFragment", so this list stays underneath it.
            val rootView = container!!.getChildAt(0) as ViewGroup
            transaction.add(rootView.id, detailFragment, "MenuDetMensagemFragment")
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is BaseActivity) {
            // The token refresh is scheduled on every resume, but only when the host is a
            // BaseActivity.
            activity.scheduleTokenRefresh()
        }
    }


    companion object {
        /**
         * The field is static, so it keeps the last opened notification across instances until it
         * is overwritten.
         */
        @JvmField
        var selectedNotificationJson: JSONObject? = null
    }
}
