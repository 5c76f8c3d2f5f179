/*
 * Performs the settings screen's navigation through the activity's fragment manager, choosing the
 * step by the action code given at construction. Code 0 removes the settings fragment. Every other
 * code adds a new child screen on top of it in the same container, tagged by name, with slide
 * transitions.
 */
package app.support2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

public final class ConfigNavigationListener implements View.OnClickListener {
    public final int action;
    public final ConfigFragment fragment;

    public ConfigNavigationListener(ConfigFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch builds and commits its own transaction; the default branch handles code 3
        // and any other value.
        switch (this.action) {
            case 0: {
                Fragment current = this.fragment;
                FragmentManager fragmentManager = current.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Slide takes a Gravity edge, where 48 is TOP and 80 is BOTTOM; the transitions
                // are set before commit so the removal animates.
                current.setEnterTransition(new Slide(48));
                current.setExitTransition(new Slide(80));
                transaction.remove(current);
                transaction.commit();
                break;
            }
            case 1: {
                Fragment current = this.fragment;
                FragmentManager fragmentManager = current.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment next = new ProfilePhotoFragment();
                // The new screen enters from the bottom and leaves toward the top, the reverse of
                // the close animation.
                next.setEnterTransition(new Slide(80));
                next.setExitTransition(new Slide(48));
                // The container id is the settings fragment's own root view id, so that view must
                // carry an id; add rather than replace keeps the settings screen underneath, and
                // closing the new screen shows it again.
                transaction.add(current.requireView().getId(), next, "ConfigTirarFotoPerfilFragment");
                transaction.commit();
                break;
            }
            case 2: {
                Fragment current = this.fragment;
                FragmentManager fragmentManager = current.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment next = new PasswordFragment();
                next.setEnterTransition(new Slide(80));
                next.setExitTransition(new Slide(48));
                transaction.add(current.requireView().getId(), next, "ConfigAlterarSenhaFragment");
                transaction.commit();
                break;
            }
            default: {
                Fragment current = this.fragment;
                FragmentManager fragmentManager = current.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment next = new MiniBioFragment();
                next.setEnterTransition(new Slide(80));
                next.setExitTransition(new Slide(48));
                transaction.add(current.requireView().getId(), next, "ConfigMinibioFragment");
                transaction.commit();
                break;
            }
        }
    }
}
