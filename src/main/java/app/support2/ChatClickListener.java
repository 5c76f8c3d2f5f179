/*
 * Single click listener for the chat screen; the action code given at construction picks the
 * behaviour. Codes 0 and 1 shrink whichever project sheet is showing, code 2 sends the typed
 * message, and any other code opens or clears a file attachment. Every branch reads and writes
 * state held on the ChatFragment: its message field, picked file Uri, handler, shared session data
 * and host activities. A message with a picked file goes out as an upload through uploadFile; one
 * without goes out as a plain map request. Both use the same forum message endpoint.
 */
package app.support2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.base.SessionData;
import app.support.DelayedViewAction;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import java.util.HashMap;
import java.util.Map;

public final class ChatClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values other than 0, 1 and 2 fall through to the attachment
     * toggle.
     */
    public final int action;
    public final ChatFragment fragment;

    public ChatClickListener(ChatFragment forumChatFragment, int i) {
        this.action = i;
        this.fragment = forumChatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        switch (action) {
            // If the primary sheet is visible (visibility 0 is View.VISIBLE), it is set to state
            // 4. Otherwise, if the secondary sheet is visible, that one is set to state 6. At most
            // one sheet changes per click, and the primary one is checked first.
            case 0:
                ProjetoActivity projetoActivity = fragment.projectActivity;
                if (projetoActivity != null) {
                    if (projetoActivity.getPrimarySheet().getVisibility() == 0) {
                        ProjetoActivity projetoActivity2 = fragment.projectActivity;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(projetoActivity2);
                        projetoActivity2.setPrimarySheetState(4);
                    } else {
                        ProjetoActivity projetoActivity3 = fragment.projectActivity;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(projetoActivity3);
                        if (projetoActivity3.getSecondarySheet().getVisibility() == 0) {
                            ProjetoActivity projetoActivity4 = fragment.projectActivity;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(projetoActivity4);
                            projetoActivity4.setSecondarySheetState(6);
                        }
                    }
                }
                break;
            // Same effect as code 0, but each read of projectActivity is null-checked instead of
            // asserted.
            case 1:
                ProjetoActivity projetoActivity5 = fragment.projectActivity;
                if (projetoActivity5 != null) {
                    if (projetoActivity5.getPrimarySheet().getVisibility() == 0) {
                        ProjetoActivity projetoActivity6 = fragment.projectActivity;
                        if (projetoActivity6 != null) {
                            projetoActivity6.setPrimarySheetState(4);
                        }
                    } else {
                        ProjetoActivity projetoActivity7 = fragment.projectActivity;
                        if (projetoActivity7 != null && projetoActivity7.getSecondarySheet().getVisibility() == 0) {
                            ProjetoActivity projetoActivity8 = fragment.projectActivity;
                            if (projetoActivity8 != null) {
                                projetoActivity8.setSecondarySheetState(6);
                            }
                        }
                    }
                }
                break;
            case 2:
                view.performHapticFeedback(1);
                // An empty field sends nothing: a DelayedViewAction for the pressed view is posted
                // 500 ms later, and the activity shows a fill-in warning built from string
                // resources.
                if (fragment.getMessageText().getText().length() == 0 || fragment.getMessageText().getText() == null) {
                    DelayedViewAction delayedViewAction = new DelayedViewAction(view, 3);
                    Handler handler = fragment.handler;
                    handler.postDelayed(delayedViewAction, 500L);
                    BaseActivity baseActivity = fragment.activity;
                    if (baseActivity != null) {
                        baseActivity.showMessageFromResources(R.string.info_preenchimento_form, R.string.aviso_atencao);
                    }
                } else {
                    // A non-null fileUri means a file is attached, so the text rides along with
                    // the upload; otherwise only the text is sent.
                    Uri uri = fragment.fileUri;
                    SessionData sessionData = fragment.sharedState;
                    if (uri != null) {
                        BaseActivity baseActivity2 = fragment.activity;
                        if (baseActivity2 != null) {
                            BaseActivity.postOnUiThread(baseActivity2);
                        }
                        BaseActivity baseActivity3 = fragment.activity;
                        // The activity derives the MIME type from the picked Uri. A null result,
                        // from a missing activity or an unknown type, is sent as an empty string,
                        // so mime_type is put into the map on this path in every case.
                        String mimeType = baseActivity3 != null ? baseActivity3.getMimeType(fragment.fileUri) : null;
                        HashMap hashMap = new HashMap();
                        // Here the ids are turned into strings by concatenation; the text-only
                        // path puts the raw values into its map.
                        hashMap.put("id_forum", "" + sessionData.quizIndex);
                        hashMap.put("id_usuario", "" + sessionData.userId);
                        if (fragment.getMessageText().getText() != null && fragment.getMessageText().getText().length() > 0) {
                            hashMap.put("mensagem", fragment.getMessageText().getText().toString());
                        }
                        if (mimeType == null) {
                            mimeType = "";
                        }
                        hashMap.put("mime_type", mimeType);
                        hashMap.put("media_type", "arquivo");
                        BaseActivity baseActivity4 = fragment.activity;
                        if (baseActivity4 != null) {
                            Uri uri2 = fragment.fileUri;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(uri2);
                            baseActivity4.uploadFile(hashMap, "interacoes/criar-mensagem-forum", uri2);
                        }
                        // After the upload is handed off, the field is cleared, the keyboard
                        // hidden, fileUri dropped and the icon reset to the add image. The next
                        // click on the attachment button therefore opens the picker again.
                        fragment.getMessageText().setText("");
                        BaseActivity baseActivity5 = fragment.activity;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(baseActivity5);
                        baseActivity5.mBAHideKeyboard(fragment.getMessageText());
                        fragment.fileUri = null;
                        ImageView imageView = fragment.fileAddRemoveButton;
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.ic_add_circle_outline_black_24dp);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btFileAddRemove");
                            throw null;
                        }
                    } else {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("id_forum", sessionData.quizIndex);
                        hashMap2.put("id_usuario", sessionData.userId);
                        hashMap2.put("mensagem", fragment.getMessageText().getText().toString());
                        BaseActivity baseActivity6 = fragment.activity;
                        if (baseActivity6 != null) {
                            // Kotlin's toMap puts the entries into a new Map before it is sent;
                            // the true flag is passed to sendMapRequest as is.
                            Map map = kotlin.collections.MapsKt.toMap(hashMap2);
                            Uri[] uriArr = BaseActivity.pickedUris;
                            baseActivity6.sendMapRequest("interacoes/criar-mensagem-forum", map, true);
                        }
                        fragment.getMessageText().setText("");
                        BaseActivity baseActivity7 = fragment.activity;
                        if (baseActivity7 != null) {
                            baseActivity7.mBAHideKeyboard(fragment.getMessageText());
                        }
                    }
                }
                break;
            default:
                // The attachment button toggles. With no file picked, it opens a system chooser.
                // With one picked, it forgets the Uri and restores the add icon.
                if (fragment.fileUri == null) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                    try {
                        ComponentActivity componentActivity = fragment.activity;
                        if (componentActivity != null) {
                            Intent createChooser = Intent.createChooser(intent, "Selecione um arquivo para enviar");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                            // The chooser's result is delivered back to the activity under request
                            // code 584.
                            componentActivity.startActivityForResult(createChooser, 584);
                        }
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(fragment.activity, "Please install a File Manager.", 0).show();
                    }
                } else {
                    fragment.fileUri = null;
                    ImageView imageView2 = fragment.fileAddRemoveButton;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.ic_add_circle_outline_black_24dp);
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btFileAddRemove");
                        throw null;
                    }
                }
                break;
        }
    }
}
