/*
 * Sends a dialog button press to one of several screens, with kind deciding both how target is
 * cast and what is done. Kind 0 logs out and goes to the login screen. Kind 1 sends a coupon
 * validation request with the fixed value semcupom. Kinds 2 and 5 go back, kind 3 counts an answer
 * and moves the quiz on, and kind 4 reloads the project screen and posts a delayed task. Any other
 * kind forwards to a_2$b.a, the only branch that uses which.
 */
package app.ui;

import android.content.DialogInterface;

import app.base.BaseFragment;
import app.support2.SupportChatFragment;
import app.support2.TutorMeetingFragment;

import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.CupomActivity;
import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity;
import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.onesignal.notifications.internal.registration.impl.a_2$b;

import tasks.DelayedTask;

import org.json.JSONObject;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int curriculoDefault = CurriculoActivity.DEFAULT_INT;
                // A target of the wrong type for its kind throws ClassCastException here; the
                // constructor does not check it.
                CurriculoActivity curriculoActivity = (CurriculoActivity) obj;
                curriculoActivity.logout();
                curriculoActivity.goToActivity(LoginNovoV4Activity.class);
                return;
            case 1:
                int cupomDefault = CupomActivity.DEFAULT_INT;
                JSONObject userJson = BaseActivity.userJson;
                ((CupomActivity) obj).sendJsonRequest("validar-cupom?cupom=".concat("semcupom"), userJson);
                return;
            case 2:
                int chatDefault = AtendimentoChatActivity.DEFAULT_VALUE;
                ((AtendimentoChatActivity) obj).onBackPressed();
                return;
            case 3:
                PerguntasQuizActivity perguntasQuizActivity = (PerguntasQuizActivity) obj;
                perguntasQuizActivity.answerCount++;
                perguntasQuizActivity.answered = true;
                perguntasQuizActivity.nextQuestion(true);
                return;
            case 4:
                BaseFragment fragment = (TutorMeetingFragment) obj;
                ProjetoActivity projetoActivity = fragment.projectActivity;
                // When the fragment has no project activity, nothing happens. The delayed task is
                // only posted after a reload.
                if (projetoActivity != null) {
                    projetoActivity.reload();
                    fragment.handler.postDelayed(new DelayedTask(1), 200L);
                    return;
                }
                return;
            case 5:
                androidx.activity.ComponentActivity backTarget = ((SupportChatFragment) obj).getActivity();
                // getActivity returns null when the fragment is not attached, and in that case the
                // press does nothing.
                if (backTarget != null) {
                    backTarget.onBackPressed();
                    return;
                }
                return;
            default:
                a_2$b.a((com.onesignal.notifications.internal.registration.impl.a_2) obj, dialogInterface, which);
                return;
        }
    }

    public DialogClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }
}
