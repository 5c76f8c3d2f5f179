/*
 * Handles the support chat screen's buttons, chosen by kind, and turns them into requests to
 * suporte/falecomprofessor/<id>/mensagem, where id comes from the session's configHolder. Kind 0
 * sends the typed message, as a file upload when an attachment is picked or as a map request
 * otherwise, then clears the input and hides the keyboard. Kind 1 sends status 5 with an empty
 * message. Kind 2 opens a file chooser or drops the current attachment. Kind 3 and any other value
 * show an AlertFragment whose DialogCallback acts on dismissal. Each request goes through the
 * fragment's BaseActivity and is skipped when that activity is null.
 */
package app.support2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.alert.AlertFragment;
import app.base.SessionData;
import app.model.SupportItem;
import app.support.DelayedViewAction;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public final class SupportActionListener implements View.OnClickListener {
    public final int kind;
    public final SupportChatFragment fragment;

    public SupportActionListener(SupportChatFragment supportChatFragment, int kind) {
        this.kind = kind;
        this.fragment = supportChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the configHolder id used in the request path, shared by the map-request branch of
        // kind 0 and by kind 1.
        Integer num;
        int kind = this.kind;
        SupportChatFragment supportChatFragment = this.fragment;
        switch (kind) {
            case 0:
                view.performHapticFeedback(1);
                // When the input is empty, nothing is sent. Instead a resource message is shown
                // and a DelayedViewAction on the tapped view is posted for 500 ms later.
                if (supportChatFragment.getMessageInput().getText() == null || supportChatFragment.getMessageInput().getText().length() == 0) {
                    supportChatFragment.handler.postDelayed(new DelayedViewAction(view, 2), 500L);
                    BaseActivity baseActivity = supportChatFragment.activity;
                    if (baseActivity != null) {
                        baseActivity.showMessageFromResources(2131951946, 2131952007);
                    }
                } else {
                    SessionData sessionData = supportChatFragment.sharedState;
                    // With an attachment, the status is sent as the string "2" and the extra field
                    // tipo_arquivo is added. Without one, the status goes as the Integer 2 through
                    // a map request.
                    if (supportChatFragment.attachmentUri != null) {
                        HashMap map = new HashMap();
                        map.put("id_suporte_status", "2");
                        map.put("mensagem", supportChatFragment.getMessageInput().getText().toString());
                        map.put("tipo_arquivo", "arquivo");
                        BaseActivity baseActivity2 = supportChatFragment.activity;
                        if (baseActivity2 != null) {
                            SupportItem supportItem = sessionData.configHolder;
                            // When configHolder is null, the id becomes the text null, giving
                            // suporte/falecomprofessor/null/mensagem. With id 12 the path is
                            // suporte/falecomprofessor/12/mensagem.
                            String path = "suporte/falecomprofessor/" + (supportItem != null ? Integer.valueOf(supportItem.id) : null) + "/mensagem";
                            Uri attachment = supportChatFragment.attachmentUri;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(attachment);
                            baseActivity2.uploadFile(map, path, attachment);
                        }
                        // The input is cleared whether or not a request was actually made.
                        supportChatFragment.getMessageInput().setText("");
                        BaseActivity baseActivity3 = supportChatFragment.activity;
                        if (baseActivity3 != null) {
                            baseActivity3.mBAHideKeyboard(supportChatFragment.getMessageInput());
                        }
                        // Clearing the attachment and restoring the add icon makes the next kind 2
                        // tap open the chooser again.
                        supportChatFragment.attachmentUri = null;
                        ImageView imageView = supportChatFragment.backButton;
                        // Throws UninitializedPropertyAccessException if the icon view was never
                        // bound; by that point the upload has already been started.
                        if (imageView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btAddRemove");
                            throw null;
                        }
                        imageView.setImageResource(2131755052);
                    } else {
                        HashMap map2 = new HashMap();
                        map2.put("id_suporte_status", 2);
                        map2.put("mensagem", supportChatFragment.getMessageInput().getText().toString());
                        BaseActivity baseActivity4 = supportChatFragment.activity;
                        if (baseActivity4 != null) {
                            StringBuilder sb = new StringBuilder("suporte/falecomprofessor/");
                            SupportItem supportItem2 = sessionData.configHolder;
                            if (supportItem2 != null) {
                                num = Integer.valueOf(supportItem2.id);
                            } else {
                                num = null;
                            }
                            sb.append(num);
                            sb.append("/mensagem");
                            String path2 = sb.toString();
                            // The HashMap is copied into a Kotlin read-only map before being
                            // passed on.
                            Map params = kotlin.collections.MapsKt.toMap(map2);
                            Uri[] uriArr = BaseActivity.pickedUris;
                            baseActivity4.sendMapRequest(path2, params, true);
                        }
                        supportChatFragment.getMessageInput().setText("");
                        BaseActivity baseActivity5 = supportChatFragment.activity;
                        if (baseActivity5 != null) {
                            baseActivity5.mBAHideKeyboard(supportChatFragment.getMessageInput());
                        }
                    }
                }
                break;
            case 1:
                // firstMessage is set even when the request below is skipped for lack of an
                // activity.
                supportChatFragment.firstMessage = true;
                HashMap map3 = new HashMap();
                // Unlike kind 0, this branch makes no check of the input field.
                map3.put("id_suporte_status", "5");
                map3.put("mensagem", "");
                BaseActivity baseActivity6 = supportChatFragment.activity;
                if (baseActivity6 != null) {
                    StringBuilder sb2 = new StringBuilder("suporte/falecomprofessor/");
                    SupportItem supportItem3 = supportChatFragment.sharedState.configHolder;
                    if (supportItem3 != null) {
                        num = Integer.valueOf(supportItem3.id);
                    } else {
                        num = null;
                    }
                    sb2.append(num);
                    sb2.append("/mensagem");
                    String path3 = sb2.toString();
                    Map params2 = kotlin.collections.MapsKt.toMap(map3);
                    Uri[] uriArr2 = BaseActivity.pickedUris;
                    baseActivity6.sendMapRequest(path3, params2, true);
                }
                break;
            case 2:
                // One button both adds and removes. With no attachment it opens a picker;
                // otherwise it discards the picked file and restores the add icon.
                if (supportChatFragment.attachmentUri == null) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the returned content Uri can be
                    // read. EXTRA_LOCAL_ONLY asks only for files already on the device.
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                    try {
                        androidx.activity.ComponentActivity activity = supportChatFragment.activity;
                        if (activity != null) {
                            Intent chooser = Intent.createChooser(intent, "Selecione um arquivo para enviar");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
                            // The result goes to the activity's onActivityResult under request
                            // code 5841, not to this listener.
                            activity.startActivityForResult(chooser, 5841);
                        }
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(supportChatFragment.activity, "Please install a File Manager.", 0).show();
                    }
                } else {
                    supportChatFragment.attachmentUri = null;
                    ImageView imageView2 = supportChatFragment.backButton;
                    if (imageView2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btAddRemove");
                        throw null;
                    }
                    imageView2.setImageResource(2131755052);
                }
                break;
            case 3:
                AlertFragment alert = new AlertFragment();
                alert.title = "Que bom!";
                alert.message = "Ficamos felizes em saber que a sua dúvida foi resolvida.";
                alert.imageIndex = 0;
                // Dismissing this alert runs DialogCallback kind 1, which navigates back.
                alert.listener = new DialogCallback(supportChatFragment, 1);
                alert.show((androidx.appcompat.app.AppCompatActivity) supportChatFragment.requireActivity());
                break;
            default:
                AlertFragment alert2 = new AlertFragment();
                alert2.title = supportChatFragment.getString(2131951927);
                alert2.message = supportChatFragment.getString(2131951925);
                alert2.imageIndex = 0;
                // Dismissing this alert runs DialogCallback kind 2, which falls to its default
                // branch and switches the screen back to the buttons and the input.
                alert2.listener = new DialogCallback(supportChatFragment, 2);
                alert2.show((androidx.appcompat.app.AppCompatActivity) supportChatFragment.requireActivity());
                break;
        }
    }
}
