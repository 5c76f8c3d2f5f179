/*
 * Runs one home-screen action per click, chosen by the mode fixed at construction. Every click
 * first gives haptic feedback. Modes 0 to 2 start another activity and set its enter and exit
 * animations, mode 3 closes the keyboard and opens the drawer, and any other mode adds
 * ProfilePhotoFragment through the activity's fragment manager.
 */
package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import app.support2.ProfilePhotoFragment;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;
import br.com.dorveto.ligaonline.Activities.VerMaisEventosAtivity;

/**
 * The buttons of the home screen; mode picks the action: 0 the CV, 1 every project, 2 every
 * event, 3 the drawer menu, 4 the profile photo.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final LoginNewFase3Activity activity;
    public final int mode;

    public ActionClickListener(LoginNewFase3Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        LoginNewFase3Activity activity = this.activity;
        view.performHapticFeedback(1);
        switch (mode) {
            case 0:
                activity.startActivityWithFlags(CurriculoActivity.class, false);
                // overridePendingTransition applies to the activity start just made, so it has to
                // follow startActivityWithFlags.
                activity.overridePendingTransition(2130772019, 2130772021);
                return;
            case 1:
                activity.startActivityWithFlags(ProjetosAtivity.class, false);
                activity.overridePendingTransition(2130772019, 2130772021);
                return;
            case 2:
                activity.startActivityWithFlags(VerMaisEventosAtivity.class, false);
                activity.overridePendingTransition(2130772019, 2130772021);
                return;
            case 3:
                // The keyboard is closed before the drawer slides over the screen.
                activity.hideKeyboard();
                activity.drawerLayout.openDrawer(GravityCompat.START);
                return;
            // Any mode other than 0 to 3 ends here, not only 4.
            default:
                // The photo screen slides up over the home, in the same frame as the settings.
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ProfilePhotoFragment profilePhotoFragment = new ProfilePhotoFragment();
                profilePhotoFragment.setEnterTransition(new Slide(80));
                profilePhotoFragment.setExitTransition(new Slide(48));
                // add puts the fragment over what the container already holds without removing it;
                // the tag lets it be found later through findFragmentByTag.
                transaction.add(2131362850, profilePhotoFragment, "ConfigTirarFotoPerfilFragment");
                // commit is asynchronous: the fragment is attached on a later pass of the main
                // thread.
                transaction.commit();
        }
    }
}
