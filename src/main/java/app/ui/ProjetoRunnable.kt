/*
 * Runs one of eleven actions on a ProjetoActivity, selected by the `action` number when the
 * Runnable runs. The actions cover a token refresh, a survey check and the survey screen, keyboard
 * hiding, and refreshing the top fragments of the main, side and bottom stacks. The rest are
 * simulated clicks, a message, and screen or data reloads. Several actions read the static
 * BaseActivity.appState, and some need certain containers or fragment stacks to be present.
 */
package app.ui

import android.content.Intent
import android.util.Log
import app.support2.ForumFragment
import app.support2.PhaseListFragment
import app.base.BaseFragment
import br.com.dorveto.ligaonline.Activities.Entrega.PesquisaActivity
import br.com.dorveto.ligaonline.Activities.ProjetoActivity
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity

/**
 * Any action outside 0–9 falls to the last branch, which logs and reloads data.
 */
class ProjetoRunnable(val activity: ProjetoActivity, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val instance = ProjetoActivity.instance
                val activity1 = activity
                val params = HashMap<String, String?>()
                val state = BaseActivity.appState
                // The refresh token is sent under "refresher" with a fixed version string. The
                // `!!` throws if appState is null.
                val refreshToken = state!!.refreshToken
                params["refresher"] = refreshToken
                params["plataforma"] = "Android"
                params["versao"] = "1.99.835"
                activity1.sendMapRequestToAltService("auth/refreshtoken/", params, false)
            }
            1 -> {
                val instance = ProjetoActivity.instance
                val tag = "debugpesquisa"
                Log.d(tag, "chamou o serviço")
                val state = BaseActivity.appState
                // The survey path ends with deliveryIndex and then objectiveIndex. For example, 3
                // and 7 give ".../3/7".
                val path = "pesquisa-nps/verificar-resposta-estudante/" + state!!.deliveryIndex + "/" + state.objectiveIndex
                BaseActivity.sendRequestDefaultUrl(activity, path, null)
            }
            2 -> {
                val instance = ProjetoActivity.instance
                val activity1 = activity
                activity1.hideKeyboard()
            }
            3 -> {
                // This branch needs a non-empty main stack whose top entry is a PhaseListFragment.
                // Otherwise lastElement() or the cast throws.
                val activity1 = activity.mainStack.lastElement() as PhaseListFragment
                activity1.refresh()
            }
            4 -> {
                val instance = ProjetoActivity.instance
                // A container's top fragment is refreshed only when that container's visibility is
                // 0 and its stack is non-empty. Each container is checked on its own.
                val mainContainer = activity.mainContainer()
                if (mainContainer!!.visibility == 0 && activity.mainStack.size > 0) {
                    (activity.mainStack.lastElement() as BaseFragment).refresh()
                }
                val sideContainer = activity.sideContainer()
                if (sideContainer!!.visibility == 0 && activity.sideStack.size > 0) {
                    (activity.sideStack.lastElement() as BaseFragment).refresh()
                }
                val bottomContainer = activity.bottomContainer()
                if (bottomContainer!!.visibility == 0 && activity.bottomStack.size > 0) {
                    (activity.bottomStack.lastElement() as BaseFragment).refresh()
                }
            }
            5 -> {
                val instance = ProjetoActivity.instance
                val activity1 = activity
                activity1.showMessageFromResources(2131951943, 2131952201)
            }
            6 -> {
                val instance = ProjetoActivity.instance
                val menuButton = activity.menuButton()
                // Opens the menu by simulating a click, so the button's own listener does the
                // work.
                menuButton!!.performClick()
            }
            7 -> {
                val instance = ProjetoActivity.instance
                val activity1 = activity
                activity1.refreshScreen()
            }
            8 -> {
                val instance = ProjetoActivity.instance
                val sideContainer = activity.sideContainer()
                if (sideContainer!!.visibility == 0) {
                    // The forum's attach button is clicked only when the side container is visible
                    // and the "InteracoesFragment" fragment exists and is added.
                    val chat = activity.supportFragmentManager.findFragmentByTag("InteracoesFragment") as ForumFragment?
                    if (chat != null && chat.isAdded) {
                        chat.btAttach.performClick()
                    }
                }
            }
            9 -> {
                val instance = ProjetoActivity.instance
                val tag = "debugpesquisa"
                Log.d(tag, "abriu a pesquisa")
                val intent = Intent(activity, PesquisaActivity::class.java)
                // SINGLE_TOP keeps a PesquisaActivity that is already on top from being stacked
                // again.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
                activity.overridePendingTransition(2130772019, 2130772021)
            }
            else -> {
                val instance = ProjetoActivity.instance
                val tag = "debugpesquisa"
                Log.d(tag, "chamou o serviço")
                val activity1 = activity
                activity1.refreshData()
            }
        }
    }
}
