/*
 * Runs one of two UI steps on AtendimentoChatActivity, chosen by action. Code 0 shows a
 * confirmation alert after a ticket is resolved, with an Ok button handled by DialogClickListener
 * code 2. Any other code scrolls the chat list back to position 0.
 */
package app.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Html;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DialogClickListener;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDialogTask implements Runnable {
    public final int action;
    public final AtendimentoChatActivity activity;

    public ChatDialogTask(AtendimentoChatActivity atendimentoChatActivity, int i2) {
        this.action = i2;
        this.activity = atendimentoChatActivity;
    }

    public final void run() {
        AtendimentoChatActivity atendimentoChatActivity = this.activity;
        switch (this.action) {
            case 0:
                int i2 = AtendimentoChatActivity.classMarker;
                // Skips the dialog when the activity is finishing, since showing a window over an
                // activity that is going away can fail.
                if (!atendimentoChatActivity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(atendimentoChatActivity, android.R.style.Theme_Material_Dialog_Alert);
                    // HTML font tags colour the title, message and button. setCancelable(false)
                    // means back presses and outside taps cannot dismiss it, leaving Ok as the
                    // only way out.
                    builder.setTitle(Html.fromHtml("<font color='#777777'>Atenção</font>")).setMessage(Html.fromHtml("<font color='#777777'>Que bom que a sua dúvida foi resolvida!</font>")).setPositiveButton(Html.fromHtml("<font color='#15A0CF'>Ok</font>"), new DialogClickListener(2, atendimentoChatActivity)).setCancelable(false);
                    Dialog create = builder.create();
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    create.show();
                    // The custom background is applied after show(), and only when the dialog has
                    // a window.
                    if (create.getWindow() != null) {
                        Window window = create.getWindow();
                        Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawableResource(2131231093);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = AtendimentoChatActivity.classMarker;
                RecyclerView recyclerView = atendimentoChatActivity.chatRecycler;
                if (recyclerView != null) {
                    // Scrolls to the first adapter position. If chatRecycler was never assigned,
                    // the code raises Kotlin's uninitialized-property exception under the name
                    // rvChat.
                    recyclerView.scrollToPosition(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvChat");
                    throw null;
                }
        }
    }
}
