/*
 * Dialog button handler whose kind picks the action. Kind 0 advances PerguntasQuizActivity, and
 * kind 1 counts a skip, sets skipped and then advances. Any other kind logs out of ProjetoActivity
 * and opens the login screen. The activity passed in must be the type its kind casts to.
 */
package app.delivery;

import android.content.DialogInterface;

import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((PerguntasQuizActivity) activity).advance(true);
                return;
            case 1: {
                PerguntasQuizActivity quizActivity = (PerguntasQuizActivity) activity;
                // Both fields are set before advance runs, so they already hold the new values
                // during that call.
                quizActivity.skipCount++;
                quizActivity.skipped = true;
                quizActivity.advance(true);
                return;
            }
            default: {
                BaseActivity projetoActivity = (ProjetoActivity) activity;
                projetoActivity.logout();
                projetoActivity.goToActivity(LoginNovoV4Activity.class);
                return;
            }
        }
    }
}
