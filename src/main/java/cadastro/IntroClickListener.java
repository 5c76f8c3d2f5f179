/*
 * Routes the two buttons of the sign-up intro to the next screen through the activity's
 * goToActivity, choosing the target by the code fixed when the listener was built.
 */
package cadastro;

import android.view.View;

import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.AppIntroActivity;
import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.ExperimenteActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

/**
 * Buttons of the sign-up intro: 0 (btCadastar) starts the sign-up, any other (btLogin) opens the
 * login screen.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final AppIntroActivity activity;
    public final int action;

    public IntroClickListener(AppIntroActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so any code other than 0 opens the login screen.
        switch (action) {
            case 0:
                activity.goToActivity(ExperimenteActivity.class);
                break;
            default:
                activity.goToActivity(LoginNovoV4Activity.class);
                break;
        }
    }
}
