/*
 * Handles the clicks of AtendimentoChatActivity, chosen by action: 0 sends the typed message, 1
 * marks the ticket resolved, 2 toggles the attached file, and any other value finishes the
 * activity. Every request targets "suporte/falecomprofessor/<id>/mensagem", where the id comes
 * from BaseActivity.appState.configHolder. A message with a file goes through uploadFile with
 * string parameters. One without a file goes through sendMapRequest with typed values. After
 * sending, the input is cleared and the keyboard is hidden.
 */
package app.support;

import app.base.SessionData;
import app.model.SupportItem;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
    public final int action;
    public final AtendimentoChatActivity activity;

    public ChatClickListener(AtendimentoChatActivity atendimentoChatActivity, int i2) {
        this.action = i2;
        this.activity = atendimentoChatActivity;
    }

    public final void onClick(View view) {
        AtendimentoChatActivity atendimentoChatActivity = this.activity;
        switch (this.action) {
            case 0:
                int i2 = AtendimentoChatActivity.classMarker;
                // Immediate haptic pulse on every send tap, even when the message turns out to be
                // empty.
                view.performHapticFeedback(1);
                // With an empty or null message, nothing is sent. A second haptic pulse fires 500
                // ms later through DelayedViewAction code 0, and a message is shown.
                if (atendimentoChatActivity.messageInput().getText() == null || atendimentoChatActivity.messageInput().getText().length() == 0) {
                    atendimentoChatActivity.mainHandler.postDelayed(new DelayedViewAction(view, 0), 500);
                    atendimentoChatActivity.showMessageFromResources(2131951946, 2131952007);
                    return;
                }
                SessionData sessionData = BaseActivity.appState;
                // With a file attached, status is sent as the string "2" and tipo_arquivo marks
                // the message as carrying a file.
                if (atendimentoChatActivity.selectedFileUri != null) {
                    HashMap params = new HashMap();
                    params.put("id_suporte_status", "2");
                    params.put("mensagem", atendimentoChatActivity.messageInput().getText().toString());
                    params.put("tipo_arquivo", "arquivo");
                    SupportItem supportItem = sessionData.configHolder;
                    Integer supportId = null;
                    // If configHolder is null, supportId stays null, and string concatenation
                    // writes "null" into the path segment.
                    if (supportItem != null) {
                        supportId = Integer.valueOf(supportItem.id);
                    }
                    atendimentoChatActivity.uploadFile(params, "suporte/falecomprofessor/" + supportId + "/mensagem", atendimentoChatActivity.selectedFileUri);
                    atendimentoChatActivity.messageInput().setText("");
                    atendimentoChatActivity.mBAHideKeyboard(atendimentoChatActivity.messageInput());
                    // Drops the attachment after the upload is started and restores the attach
                    // icon. An unset btAddRemove raises Kotlin's uninitialized-property exception.
                    atendimentoChatActivity.selectedFileUri = null;
                    ImageView imageView = atendimentoChatActivity.btAddRemove;
                    if (imageView != null) {
                        imageView.setImageResource(2131755052);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("btAddRemove");
                    throw null;
                }
                // The text-only branch sends status as an Integer and has no tipo_arquivo entry.
                HashMap params2 = new HashMap();
                params2.put("id_suporte_status", 2);
                params2.put("mensagem", atendimentoChatActivity.messageInput().getText().toString());
                StringBuilder sb = new StringBuilder();
                sb.append("suporte/falecomprofessor/");
                SupportItem supportItem2 = sessionData.configHolder;
                Integer supportId2 = null;
                if (supportItem2 != null) {
                    supportId2 = Integer.valueOf(supportItem2.id);
                }
                atendimentoChatActivity.sendMapRequest(sb.append(supportId2).append("/mensagem").toString(), kotlin.collections.MapsKt.toMap(params2), true);
                atendimentoChatActivity.messageInput().setText("");
                atendimentoChatActivity.mBAHideKeyboard(atendimentoChatActivity.messageInput());
                return;
            case 1:
                // The flag is set before the request goes out. The request carries status "5" and
                // an empty message.
                atendimentoChatActivity.awaitingResolution = true;
                HashMap params3 = new HashMap();
                params3.put("id_suporte_status", "5");
                params3.put("mensagem", "");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("suporte/falecomprofessor/");
                SupportItem supportItem3 = BaseActivity.appState.configHolder;
                // As in the send branches, a null configHolder puts "null" into the path.
                sb2.append(supportItem3 != null ? Integer.valueOf(supportItem3.id) : null);
                atendimentoChatActivity.sendMapRequest(sb2.append("/mensagem").toString(), kotlin.collections.MapsKt.toMap(params3), true);
                return;
            case 2:
                // No file yet, so this opens a chooser for any openable, local-only file, with
                // read permission granted on the URI. The result comes back under request code
                // 5841.
                if (atendimentoChatActivity.selectedFileUri == null) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                    try {
                        Intent createChooser = Intent.createChooser(intent, "Selecione um arquivo para enviar");
                        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                        atendimentoChatActivity.startActivityForResult(createChooser, 5841);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // If no app can handle the chooser, a short toast is shown.
                        Toast.makeText(atendimentoChatActivity, "Please install a File Manager.", 0).show();
                        return;
                    }
                }
                // A file is already attached, so this tap removes it and resets the icon.
                atendimentoChatActivity.selectedFileUri = null;
                ImageView imageView2 = atendimentoChatActivity.btAddRemove;
                if (imageView2 != null) {
                    imageView2.setImageResource(2131755052);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("btAddRemove");
                throw null;
            default:
                int i4 = AtendimentoChatActivity.classMarker;
                atendimentoChatActivity.finish();
                return;
        }
    }
}
