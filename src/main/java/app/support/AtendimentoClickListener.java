/*
 * Handles the clicks on AtendimentoActivity's ticket form, chosen by the action code given at
 * construction: 0 validates and submits a new ticket, 1 closes the activity, and any other value
 * toggles the attached file. Submission reads selection state that the spinner listeners fill in:
 * areaPosition, servicePosition and solicitationId, where 0 means nothing has been chosen. It also
 * reads the subject text. With a file attached, the form goes out through uploadFile with
 * all-string parameters. Without one, it goes through sendMapRequest with typed values. Both
 * target the "suporte" endpoint. After a file upload, the form is reset by running
 * AtendimentoRefreshTask action 1 on the UI thread.
 */
package app.support;

import app.base.SessionData;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AtendimentoClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 submits, 1 finishes, and anything else toggles the
     * attachment.
     */
    public final int action;
    public final AtendimentoActivity activity;

    public AtendimentoClickListener(AtendimentoActivity atendimentoActivity, int i2) {
        this.action = i2;
        this.activity = atendimentoActivity;
    }

    public final void onClick(View view) {
        AtendimentoActivity atendimentoActivity = this.activity;
        switch (this.action) {
            case 0:
                // Action code handed to AtendimentoRefreshTask after an upload. Any non-zero code
                // there selects the form-reset branch.
                int i2 = 1;
                // Checks area, service, solicitation and subject in that order. The first one
                // still at 0 or empty shows its own message, and nothing is sent.
                if (atendimentoActivity.areaPosition == 0) {
                    atendimentoActivity.showMessageFromResources(2131951945, 2131951702);
                } else if (atendimentoActivity.servicePosition == 0) {
                    atendimentoActivity.showMessageFromResources(2131951945, 2131951704);
                } else if (atendimentoActivity.solicitationId == 0) {
                    atendimentoActivity.showMessageFromResources(2131951945, 2131951703);
                } else if (atendimentoActivity.subjectInput().getText().length() == 0) {
                    atendimentoActivity.showMessageFromResources(2131951945, 2131951686);
                } else {
                    // A projectId of -1 sends id_empresa and id_usuario. Any other value is sent
                    // as id_projeto_turma_estudante instead.
                    int i3 = atendimentoActivity.projectId;
                    SessionData sessionData = BaseActivity.appState;
                    if (atendimentoActivity.selectedFileUri != null) {
                        BaseActivity.postOnUiThread(atendimentoActivity);
                        // In the upload branch, every parameter, including ids and the finalizado
                        // flag, is put as a String.
                        HashMap params = new HashMap();
                        params.put("id_suporte_tipo", "2");
                        params.put("id_suporte_categoria", "1");
                        params.put("id_suporte_status", "1");
                        if (i3 == -1) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(atendimentoActivity.companyId);
                            params.put("id_empresa", sb.toString());
                            params.put("id_usuario", "" + sessionData.userId);
                        } else {
                            params.put("id_projeto_turma_estudante", "" + i3);
                        }
                        params.put("categoria_nome", "" + atendimentoActivity.solicitationSpinner().getSelectedItem());
                        params.put("id_solicitacao", "" + atendimentoActivity.solicitationId);
                        params.put("titulo", sessionData.socialName + " - " + ((Object) atendimentoActivity.solicitationSpinner().getSelectedItem()));
                        params.put("assunto", atendimentoActivity.subjectInput().getText().toString());
                        params.put("finalizado", "false");
                        // Formatted in the device's default time zone. The 'T' and 'Z' in the
                        // pattern are quoted, so they are written as literal characters.
                        params.put("data_abertura", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(new Date()));
                        atendimentoActivity.uploadFile(params, "suporte", atendimentoActivity.selectedFileUri);
                        // After handing off the upload, this clears the subject, hides the
                        // keyboard and drops the file, so the next attach tap opens the picker
                        // again.
                        atendimentoActivity.subjectInput().setText("");
                        atendimentoActivity.mBAHideKeyboard(atendimentoActivity.subjectInput());
                        atendimentoActivity.selectedFileUri = null;
                        ImageView imageView = atendimentoActivity.btAddRemove;
                        if (imageView != null) {
                            // Restores the attach icon and the file-name label. Either view still
                            // unset raises Kotlin's uninitialized-property exception.
                            imageView.setImageResource(2131755052);
                            TextView textView = atendimentoActivity.tvFileName;
                            if (textView != null) {
                                textView.setText(atendimentoActivity.getString(2131951696));
                                // Queues the reset task, which empties the service and
                                // solicitation lists and zeroes the selection state checked above.
                                atendimentoActivity.runOnUiThread(new AtendimentoRefreshTask(atendimentoActivity, i2));
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvFileName");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btAddRemove");
                        throw null;
                    }
                    // The no-file branch puts ids as Integer and finalizado as Boolean. The map is
                    // copied with toMap before sendMapRequest.
                    HashMap params2 = new HashMap();
                    params2.put("id_suporte_tipo", 2);
                    params2.put("id_suporte_categoria", 1);
                    params2.put("id_suporte_status", 1);
                    if (i3 == -1) {
                        params2.put("id_empresa", atendimentoActivity.companyId);
                        params2.put("id_usuario", sessionData.userId);
                    } else {
                        params2.put("id_projeto_turma_estudante", i3);
                    }
                    params2.put("id_solicitacao", "" + atendimentoActivity.solicitationId);
                    params2.put("titulo", sessionData.socialName + " - " + ((Object) atendimentoActivity.solicitationSpinner().getSelectedItem()));
                    params2.put("assunto", atendimentoActivity.subjectInput().getText().toString());
                    params2.put("finalizado", Boolean.FALSE);
                    params2.put("data_abertura", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssss", Locale.getDefault()).format(new Date()));
                    params2.put("categoria_nome", "" + atendimentoActivity.solicitationSpinner().getSelectedItem());
                    atendimentoActivity.sendMapRequest("suporte", kotlin.collections.MapsKt.toMap(params2), true);
                }
                return;
            case 1:
                int i4 = AtendimentoActivity.classMarker;
                atendimentoActivity.finish();
                return;
            // Toggles the attachment: with no file it opens a picker, and with one it removes it.
            default:
                if (atendimentoActivity.selectedFileUri == null) {
                    // Asks for any MIME type, openable and local-only content, with flag 1 to
                    // grant read permission on the returned URI.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                    try {
                        Intent createChooser = Intent.createChooser(intent, atendimentoActivity.getString(2131951695));
                        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                        // The chosen file returns to the activity's onActivityResult under request
                        // code 5841.
                        atendimentoActivity.startActivityForResult(createChooser, 5841);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // If no app can handle the chooser, a short toast is shown instead of
                        // crashing.
                        Toast.makeText(atendimentoActivity, "Please install a File Manager.", 0).show();
                        return;
                    }
                }
                // A file is already attached, so this tap detaches it and puts back the default
                // icon and label text.
                atendimentoActivity.selectedFileUri = null;
                ImageView imageView2 = atendimentoActivity.btAddRemove;
                if (imageView2 != null) {
                    imageView2.setImageResource(2131755052);
                    TextView textView2 = atendimentoActivity.tvFileName;
                    if (textView2 != null) {
                        textView2.setText(atendimentoActivity.getString(2131951777));
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvFileName");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btAddRemove");
                throw null;
        }
    }
}
