package callbacks;

import androidx.activity.OnBackPressedCallback;

import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

/**
 * Back press on the login screen. The login screen is the root of its task (logout clears the
 * task before opening it), so back leaves the app instead of returning to signed-in screens.
 */
public final class BackPressedAction extends OnBackPressedCallback {
    public final int kind;
    public final LoginNovoV4Activity activity;

    public BackPressedAction(int kind, LoginNovoV4Activity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finishAffinity();
    }
}
