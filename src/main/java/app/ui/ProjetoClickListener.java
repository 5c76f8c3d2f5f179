/*
 * One click handler class for ProjetoActivity, its action chosen by index. 0 removes every
 * fragment and returns to LoginNewFase3Activity, 1 opens the navigation drawer, 2 to 4 switch
 * among the Projeto, Agenda and Integra panels, 5 closes the panels, and any other value slides in
 * NotificationsFragment and closes the drawer. The panel cases share one pattern. They refuse with
 * a message when appState has no phases and close their panel if it already shows. Otherwise they
 * make it the only visible panel, swap the three button images, select it, refresh, and log the
 * screen to Firebase Analytics. Only Agenda also requests the project's milestones.
 */
package app.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import app.support2.NotificationsFragment;

import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProjetoClickListener implements View.OnClickListener {

    public ProjetoClickListener(ProjetoActivity inActivity, int inIndex) {
        index = inIndex;
        activity = inActivity;
    }

    @Override
    public final void onClick(View v) {
        switch(index) {
            case 0:
                // Each fragment is removed in its own committed transaction; null entries are
                // skipped.
                List<Fragment> list = activity.getSupportFragmentManager().getFragments();
                for (Fragment fragment : list) {
                    if (fragment != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(fragment);
                        transaction.commit();
                    }
                }
                Intent intent = new Intent(activity, LoginNewFase3Activity.class);
                // CLEAR_TOP finishes any activities above an existing LoginNewFase3Activity
                // instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case 1:
                DrawerLayout drawerLayout = activity.drawerLayout;
                if (drawerLayout == null) {
                    // A null drawer is reported through throwUninitializedPropertyAccessException
                    // and the click never gets past this point.
                    Intrinsics.throwUninitializedPropertyAccessException("vDrawerLayout");
                    throw null;
                }
                drawerLayout.openDrawer(GravityCompat.START);
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case 2:
                // With no phases loaded, a message is shown and the panel is not opened.
                if (BaseActivity.appState.phases.size() == 0) {
                    activity.showMessageFromResources(2131951945, 2131952193);
                } else {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    activity.hideKeyboard();
                    // Clicking the button of the panel already showing closes it, so each button
                    // toggles its own panel.
                    if (activity.getProjetoView().getVisibility() == android.view.View.VISIBLE) {
                        activity.closePanels();
                    } else {
                        activity.getProjetoView().setVisibility(android.view.View.VISIBLE);
                        activity.getAgendaView().setVisibility(android.view.View.INVISIBLE);
                        activity.getIntegraView().setVisibility(android.view.View.INVISIBLE);
                        // Each button switches between two image resources; only the button of the
                        // panel being opened gets its alternate one here.
                        activity.getBtProjeto().setImageResource(2131755257);
                        activity.btAgenda.setImageResource(2131755250);
                        activity.getBtIntegra().setImageResource(2131755254);
                        activity.selectPanel(activity.projetoPanel);
                        activity.updatePanels();
                        FirebaseAnalytics mFirebaseAnalytics = activity.firebaseAnalytics;
                        // A null analytics instance only skips the screen log.
                        if (mFirebaseAnalytics != null) {
                            mFirebaseAnalytics.setCurrentScreen(activity, "Projeto", null);
                        }
                    }
                }
                break;
            case 3:
                if (BaseActivity.appState.phases.size() == 0) {
                    activity.showMessageFromResources(2131951945, 2131952193);
                } else {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    activity.hideKeyboard();
                    if (activity.getAgendaView().getVisibility() == android.view.View.VISIBLE){
                        activity.closePanels();
                    } else {
                        activity.getProjetoView().setVisibility(android.view.View.INVISIBLE);
                        activity.getAgendaView().setVisibility(android.view.View.VISIBLE);
                        activity.getIntegraView().setVisibility(android.view.View.INVISIBLE);
                        activity.getBtProjeto().setImageResource(2131755256);
                        activity.btAgenda.setImageResource(2131755251);
                        activity.getBtIntegra().setImageResource(2131755254);
                        activity.selectPanel(activity.agendaPanel);
                        HashMap<String,String> params = new HashMap<>();
                        // The student id comes from appState.position and the path ends with
                        // appState.bannerText; concatenation turns both into text.
                        params.put("id_estudante", BaseActivity.appState.position + "");
                        activity.sendRequestWithParams( "agenda/listar-marcos-por-projeto/" + BaseActivity.appState.bannerText, params, true, 0.0);
                        activity.updatePanels();
                        FirebaseAnalytics mFirebaseAnalytics = activity.firebaseAnalytics;
                        // Unlike the other panels, a null analytics object is not skipped here;
                        // Intrinsics.checkNotNull is called on it before use.
                        Intrinsics.checkNotNull(mFirebaseAnalytics);

                        mFirebaseAnalytics.setCurrentScreen(activity, "Agenda", null);
                    }
                }
                break;
            case 4:
                if (BaseActivity.appState.phases.size() == 0) {
                    activity.showMessageFromResources(2131951945, 2131952193);
                } else {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    activity.hideKeyboard();
                    if (activity.getIntegraView().getVisibility() == android.view.View.VISIBLE){
                        activity.closePanels();
                    } else {
                        activity.getProjetoView().setVisibility(android.view.View.INVISIBLE);
                        activity.getAgendaView().setVisibility(android.view.View.INVISIBLE);
                        activity.getIntegraView().setVisibility(android.view.View.VISIBLE);
                        activity.getBtProjeto().setImageResource(2131755256);
                        activity.btAgenda.setImageResource(2131755250);
                        activity.getBtIntegra().setImageResource(2131755255);
                        activity.selectPanel(activity.integraPanel);
                        activity.updatePanels();
                        FirebaseAnalytics mFirebaseAnalytics = activity.firebaseAnalytics;
                        if (mFirebaseAnalytics != null) {
                            mFirebaseAnalytics.setCurrentScreen(activity, "Integra", null);
                        }
                    }
                }
                break;
            case 5:
                // Closes the panels with no phases check, hiding the keyboard first.
                activity.hideKeyboard();
                activity.closePanels();
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            default:
                Fragment notifFrag = new NotificationsFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // 80 is the value of Gravity.BOTTOM, so the fragment enters from the bottom and
                // leaves toward the top.
                notifFrag.setEnterTransition(new Slide(80));
                notifFrag.setExitTransition(new Slide(Gravity.TOP));
                // Added over main_content_Frame rather than replacing it; the tag lets the
                // fragment be found later.
                transaction.add(R.id.main_content_Frame, notifFrag, "MenuNotificacoesFragment");
                transaction.commit();

                DrawerLayout drawerLayout1 = activity.drawerLayout;
                if (drawerLayout1 == null) {
                    // Same null-drawer guard as case 1, but reached after the fragment transaction
                    // is already committed.
                    Intrinsics.throwUninitializedPropertyAccessException("vDrawerLayout");
                    throw null;
                }
                drawerLayout1.closeDrawers();
                break;
            }
    }

    /**
     * Chooses the action in onClick; values outside 0 to 5 fall through to the notifications case.
     */
    public final int index;
    public final ProjetoActivity activity;
}
