/*
 * Runnable posted for SupportChatFragment, with its work chosen by kind. Kind 0 shows a
 * non-cancelable AlertDialog whose Ok button is handled by DialogClickListener kind 5. Kind 1
 * scrolls the chat list to position 0. Any other kind asks the ProjetoActivity to animate its
 * content. FocusDispatcher posts kind 2 after the message input gains focus.
 */
package app.support2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Html;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DialogClickListener;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

public final class SupportTask implements Runnable {
    public final int kind;
    public final SupportChatFragment fragment;

    public SupportTask(SupportChatFragment supportChatFragment, int kind) {
        this.kind = kind;
        this.fragment = supportChatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SupportChatFragment supportChatFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Activity activity = supportChatFragment.activity;
                // The dialog is skipped only while the activity is finishing.
                if (activity == null || !activity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(supportChatFragment.activity, android.R.style.Theme_Material_Dialog_Alert);
                    // setCancelable(false) blocks the back key and outside touches, leaving the Ok
                    // button as the only way to close the dialog.
                    builder.setTitle(Html.fromHtml("<font color='#777777'>Atenção</font>")).setMessage(Html.fromHtml("<font color='#777777'>Que bom que a sua dúvida foi resolvida!</font>")).setPositiveButton(Html.fromHtml("<font color='#15A0CF'>Ok</font>"), new DialogClickListener(5, supportChatFragment)).setCancelable(false);
                    Dialog dialog = builder.create();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    // The background drawable is applied after show(), once the dialog window
                    // exists.
                    dialog.show();
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawableResource(2131231093);
                        break;
                    }
                }
                break;
            case 1:
                RecyclerView recyclerView = supportChatFragment.chatRecycler;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    break;
                } else {
                    // Reached when the chat list was never bound; it throws
                    // UninitializedPropertyAccessException naming rvChat.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rvChat");
                    throw null;
                }
            default:
                ProjetoActivity projetoActivity = supportChatFragment.projectActivity;
                // Does nothing when the fragment has no ProjetoActivity. Otherwise animateContent
                // receives 500f and false.
                if (projetoActivity != null) {
                    ProjetoActivity projetoActivity2 = ProjetoActivity.instance;
                    projetoActivity.animateContent(500.0f, false);
                    break;
                }
                break;
        }
    }
}
