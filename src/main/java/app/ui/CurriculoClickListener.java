/*
 * Handles taps on the buttons of one CurriculoActivity, with kind choosing the action. Kinds 0 to
 * 2 reset the shared appState.activityIndex and call one of the activity's three static fragment
 * helpers. Kind 3 copies two ids from the activity's JSON into shared preferences and starts
 * BemVindoPerfilActivity. Kinds 4 and 5 slide in the photo fragment or the edit fragment, and any
 * other value opens the navigation drawer. Every case works on state the activity owns: its JSON,
 * preferences editor, fragment manager and drawer.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.support2.CurriculoFormFragment;
import app.support2.ProfilePhotoFragment;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.Activities.Perfil.BemVindoPerfilActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.transition.Slide;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculoClickListener implements View.OnClickListener {
    public final int kind;
    public final CurriculoActivity activity;

    public CurriculoClickListener(CurriculoActivity curriculoActivity, int kind) {
        this.kind = kind;
        this.activity = curriculoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CurriculoActivity curriculoActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Cases 0 to 2 all set activityIndex to -1 before calling their helper. What the
                // helper does with that value is decided inside CurriculoActivity.
                BaseActivity.appState.activityIndex = -1;
                CurriculoActivity.showFormaFragment(curriculoActivity);
                return;
            case 1:
                BaseActivity.appState.activityIndex = -1;
                CurriculoActivity.showIdiomaFragment(curriculoActivity);
                return;
            case 2:
                BaseActivity.appState.activityIndex = -1;
                CurriculoActivity.showExperienciaFragment(curriculoActivity);
                return;
            case 3:
                int defaultValue = CurriculoActivity.DEFAULT_INT;
                curriculoActivity.getClass();
                int profileTestId;
                try {
                    JSONObject curriculoJson = curriculoActivity.curriculoJson;
                    Intrinsics.checkNotNull(curriculoJson);
                    // A missing testeDePerfil object or id_perfil_teste key throws JSONException,
                    // which is caught and stores -1. If curriculoJson was never loaded,
                    // checkNotNull throws a NullPointerException instead, and that is not caught.
                    profileTestId = curriculoJson.getJSONObject("testeDePerfil").getInt("id_perfil_teste");
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    profileTestId = -1;
                }
                // When the editor is null, neither id is stored, but the welcome activity still
                // starts.
                SharedPreferences.Editor editor = curriculoActivity.preferencesEditor;
                if (editor != null) {
                    editor.putInt("id_perfil_teste", profileTestId);
                }
                int curriculoUserId = -1;
                try {
                    JSONObject curriculoJson2 = curriculoActivity.curriculoJson;
                    Intrinsics.checkNotNull(curriculoJson2);
                    // Only the first element of curriculoUsuario is read. An empty array or a
                    // missing key throws JSONException and leaves the id at its starting value of
                    // -1.
                    curriculoUserId = curriculoJson2.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_curriculo_usuario");
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                SharedPreferences.Editor editor2 = curriculoActivity.preferencesEditor;
                if (editor2 != null) {
                    editor2.putInt("id_curriculo_usuario", curriculoUserId);
                }
                SharedPreferences.Editor editor3 = curriculoActivity.preferencesEditor;
                if (editor3 != null) {
                    // commit writes both puts at once and synchronously, before the next activity
                    // is started.
                    editor3.commit();
                }
                curriculoActivity.startActivityWithFlags(BemVindoPerfilActivity.class, false);
                return;
            case 4:
                FragmentManager fragmentManager = curriculoActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ProfilePhotoFragment profilePhotoFragment = new ProfilePhotoFragment();
                // 80 is Gravity.BOTTOM and 48 is Gravity.TOP, so the fragment slides in from the
                // bottom and leaves toward the top.
                profilePhotoFragment.setEnterTransition(new Slide(80));
                profilePhotoFragment.setExitTransition(new Slide(48));
                // add places the fragment over whatever the container already shows rather than
                // replacing it. The tag lets the fragment manager find it later.
                transaction.add(R.id.fragment_wrapper_universal, profilePhotoFragment, "ConfigTirarFotoPerfilFragment");
                transaction.commit();
                return;
            case 5:
                JSONObject curriculoJson3 = curriculoActivity.curriculoJson;
                CurriculoFormFragment profileFragment = new CurriculoFormFragment();
                // The edit fragment gets a new empty JSON object as savedProfile and the
                // activity's current JSON, which may be null, as userProfile.
                profileFragment.savedProfile = new JSONObject();
                profileFragment.userProfile = curriculoJson3;
                FragmentManager fragmentManager2 = curriculoActivity.getSupportFragmentManager();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                profileFragment.setEnterTransition(new Slide(80));
                profileFragment.setExitTransition(new Slide(48));
                transaction2.add(R.id.fragment_wrapper_universal, profileFragment, "CurrEditDadosFragment");
                transaction2.commit();
                curriculoActivity.editFragment = profileFragment;
                return;
            default:
                // A null drawerLayout means the lateinit property was never set, and the call
                // below throws UninitializedPropertyAccessException. The following throw null is
                // never reached.
                DrawerLayout drawerLayout = curriculoActivity.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(GravityCompat.START);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vDrawerLayout");
                    throw null;
                }
        }
    }
}
