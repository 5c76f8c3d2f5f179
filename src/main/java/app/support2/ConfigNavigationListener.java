package app.support2;

import android.view.View;

import transition.GravityParams;

/**
 * Action 0 closes the settings screen; 1, 2 and any other value open the photo, password and
 * mini-bio screens.
 */
public final class ConfigNavigationListener implements View.OnClickListener {
    public final int action;
    public final ConfigFragment fragment;

    public ConfigNavigationListener(ConfigFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                androidx.fragment.app.r_2 current = this.fragment;
                androidx.fragment.app.J_2 fragmentManager = current.H().getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                // Transitions are attached before commit so the removal animates.
                current.M(new GravityParams(48));
                current.N(new GravityParams(80));
                transaction.g(current);
                transaction.d(false);
                break;
            }
            case 1: {
                androidx.fragment.app.r_2 current = this.fragment;
                androidx.fragment.app.J_2 fragmentManager = current.H().getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                androidx.fragment.app.r_2 next = new ProfilePhotoFragment();
                // Enter and exit gravities are the reverse of the closing ones, so screens slide
                // in from the opposite side.
                next.M(new GravityParams(80));
                next.N(new GravityParams(48));
                // The new screen replaces the current one in its own container; the tag lets it be
                // found later.
                transaction.e(current.J().getId(), next, "ConfigTirarFotoPerfilFragment", 1);
                transaction.d(false);
                break;
            }
            case 2: {
                androidx.fragment.app.r_2 current = this.fragment;
                androidx.fragment.app.J_2 fragmentManager = current.H().getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                androidx.fragment.app.r_2 next = new PasswordFragment();
                next.M(new GravityParams(80));
                next.N(new GravityParams(48));
                transaction.e(current.J().getId(), next, "ConfigAlterarSenhaFragment", 1);
                transaction.d(false);
                break;
            }
            default: {
                androidx.fragment.app.r_2 current = this.fragment;
                androidx.fragment.app.J_2 fragmentManager = current.H().getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                androidx.fragment.app.r_2 next = new MiniBioFragment();
                next.M(new GravityParams(80));
                next.N(new GravityParams(48));
                transaction.e(current.J().getId(), next, "ConfigMinibioFragment", 1);
                transaction.d(false);
                break;
            }
        }
    }
}
