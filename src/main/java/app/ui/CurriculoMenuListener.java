/*
 * Serves CurriculoActivity's navigation drawer and also acts as the success listener for a Volley
 * JSON request. onNavigationItemSelected hides the keyboard, then acts on the menu id. It opens a
 * help link in a browser, slides in the settings or notifications fragment and closes the drawer,
 * opens the stored siaLogin URL, posts a delayed runnable, or opens support. onResponse only logs
 * the response and hides the activity's loading dialog.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.base.SessionData;
import app.support2.ConfigFragment;
import app.support2.NotificationsFragment;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.android.volley.Response;
import com.google.android.material.navigation.NavigationView;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.Slide;

import org.json.JSONObject;

public final class CurriculoMenuListener implements NavigationView.OnNavigationItemSelectedListener, Response.Listener {
    public final CurriculoActivity activity;

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        int defaultValue = CurriculoActivity.DEFAULT_INT;
        BaseActivity baseActivity = this.activity;
        String logTag = baseActivity.logTag;
        StringBuilder sb = new StringBuilder("mbaCreateRequest onResponse: ");
        sb.append(response);
        sb.append(" --------------------------------------------------------------------------");
        // The whole response is written to the debug log under the activity's logTag.
        Log.d(logTag, sb.toString());
        // Hiding the dialog is the only follow-up. The response content is not used in any other
        // way.
        baseActivity.hideLoadingDialog();
    }

    public CurriculoMenuListener(CurriculoActivity curriculoActivity) {
        this.activity = curriculoActivity;
    }

    @Override // NavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int defaultValue = CurriculoActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        CurriculoActivity curriculoActivity = this.activity;
        // The keyboard is hidden for every selection, including ids that end in return false.
        curriculoActivity.hideKeyboard();
        switch (menuItem.getItemId()) {
            case R.id.menu_item_manual /* 2131362909 */:
                curriculoActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example/kb")));
                return true;
            default:
                // Returning false tells NavigationView the item was not handled, so it is not
                // shown as selected.
                return false;
            case R.id.menu_item_notificacoescurriculo2 /* 2131362911 */:
                ConfigFragment configFragment = new ConfigFragment();
                // Only the settings fragment is recorded in lastFragment; the notifications case
                // leaves lastFragment unchanged.
                curriculoActivity.lastFragment = configFragment;
                FragmentManager fragmentManager = curriculoActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                configFragment.setEnterTransition(new Slide(80));
                configFragment.setExitTransition(new Slide(48));
                transaction.add(R.id.fragment_wrapper_universal, configFragment, "ConfiguracoesFragment");
                transaction.commit();
                // The drawer is closed only after the transaction is committed. A drawer that was
                // never set throws UninitializedPropertyAccessException instead.
                DrawerLayout drawerLayout = curriculoActivity.drawerLayout;
                if (drawerLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vDrawerLayout");
                    throw null;
                }
                drawerLayout.closeDrawers();
                return true;
            case R.id.menu_item_notificacoescurriculo3 /* 2131362912 */:
                NotificationsFragment supportListFragment = new NotificationsFragment();
                FragmentManager fragmentManager2 = curriculoActivity.getSupportFragmentManager();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                supportListFragment.setEnterTransition(new Slide(80));
                supportListFragment.setExitTransition(new Slide(48));
                transaction2.add(R.id.fragment_wrapper_universal, supportListFragment, "MenuNotificacoesFragment");
                transaction2.commit();
                DrawerLayout drawerLayout2 = curriculoActivity.drawerLayout;
                if (drawerLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vDrawerLayout");
                    throw null;
                }
                drawerLayout2.closeDrawers();
                return true;
            case R.id.menu_item_sair /* 2131362913 */:
                SessionData appState = BaseActivity.appState;
                String str = appState.siaLogin;
                // Both a real null and the literal text "null" lead to a warning dialog instead of
                // starting an Intent with an unusable URI.
                if (str == null) {
                    curriculoActivity.showMessageFromResources(R.string.warning, R.string.version_available);
                    return true;
                } else {
                    if (str.equals("null")) {
                        curriculoActivity.showMessageFromResources(R.string.warning, R.string.version_available);
                        return true;
                    }
                    curriculoActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appState.siaLogin)));
                    return true;
                }
            case R.id.menu_item_sobre /* 2131362914 */:
                // Kind 2 of CurriculoRunnable runs on the activity's main handler 100 ms later,
                // after this click handling has returned.
                curriculoActivity.mainHandler.postDelayed(new CurriculoRunnable(curriculoActivity, 2), 100L);
                return true;
            case R.id.menu_item_suporte /* 2131362915 */:
                curriculoActivity.openSupport(true);
                return true;
        }
    }
}
