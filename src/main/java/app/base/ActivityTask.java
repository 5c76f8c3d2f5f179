/*
 * Runs one of several UI actions against a BaseActivity, chosen by the action code given at
 * construction, so the same Runnable type can be posted for each job. Actions 0 and 5 form a pair
 * around the activity's shared loadingDialog field. Action 0 builds the dialog once and shows it.
 * Action 5 dismisses it and clears the field, so the next action 0 builds a new one. Other codes
 * send the token-refresh or access-log request, open the support URL, or show login-error and
 * update dialogs whose buttons are ButtonClickListener instances, and any code above 5 shows the
 * update prompt.
 */
package app.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.Window;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTask implements Runnable {
    public final BaseActivity activity;
    /**
     * Selects the branch in run(): 0 to 5 each have a case, and every other value falls to the
     * update dialog.
     */
    public final int action;

    public ActivityTask(BaseActivity baseActivity, int i9) {
        this.action = i9;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                // Show the blocking loading dialog, creating it on first use
                Uri[] uriArr0 = BaseActivity.pickedUris;
                // Every dialog step checks isFinishing first, so nothing is built or shown for an
                // activity that is closing.
                if (!baseActivity.isFinishing()) {
                    // The dialog is configured only on first use; while loadingDialog stays
                    // non-null, later calls just show the existing one again. Window flag 128 is
                    // added here and cleared in action 5 when a showing dialog is dismissed.
                    if (baseActivity.loadingDialog == null) {
                        baseActivity.getWindow().addFlags(128);
                        baseActivity.loadingDialog = new ProgressDialog(baseActivity);
                        baseActivity.loadingDialog.setTitle(baseActivity.getResources().getString(R.string.app_name));
                        ProgressDialog progressDialog = baseActivity.loadingDialog;
                        if (progressDialog != null) {
                            progressDialog.setMessage(baseActivity.getResources().getString(R.string.ADA5017));
                        }
                        Dialog dialog = baseActivity.loadingDialog;
                        if (dialog != null) {
                            // With both cancel paths off, back and outside touches leave the
                            // dialog up until action 5 dismisses it.
                            dialog.setCancelable(false);
                        }
                        Dialog dialog2 = baseActivity.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.setCanceledOnTouchOutside(false);
                        }
                        // The wake lock is taken only when a new dialog is created, and action 5
                        // releases it.
                        BaseActivity.setWakeLockHeld(true);
                    }
                    if (!baseActivity.isFinishing()) {
                        Dialog dialog3 = baseActivity.loadingDialog;
                        if (dialog3 != null) {
                            dialog3.show();
                            break;
                        }
                    }
                }
                break;
            case 1:
                // Request a new access token using the stored refresh token
                Uri[] uriArr = BaseActivity.pickedUris;
                // The request carries the stored refresh token plus fixed platform and version
                // strings. ResponseHandler and VolleyCallback treat a URL containing
                // "refreshtoken" as a token refresh.
                HashMap hashMap = new HashMap();
                hashMap.put("refresher", BaseActivity.appState.refreshToken);
                hashMap.put("plataforma", "Android");
                hashMap.put("versao", "1.99.835");
                baseActivity.sendMapRequestToAltService("auth/refreshtoken", hashMap, false);
                break;
            case 2:
                Uri[] uriArr2 = BaseActivity.pickedUris;
                if (!baseActivity.isFinishing()) {
                    // This dialog cannot be cancelled. Its only button is ButtonClickListener
                    // action 2, which logs out and opens the login screen unless the activity
                    // already is LoginNewFase1Activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity, android.R.style.Theme_Material_Dialog_Alert);
                    builder.setTitle(Html.fromHtml("<font color='#777777'>Erro</font>", 0)).setMessage(Html.fromHtml("<font color='#777777'>Faça o login novamente</font>", 0)).setPositiveButton(Html.fromHtml("<font color='#5ea9e2'>Ok</font>", 0), new ButtonClickListener(baseActivity, 2)).setCancelable(false);
                    Dialog dialogCreate = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialogCreate, "create(...)");
                    dialogCreate.show();
                    break;
                }
                break;
            case 3:
                // Record the login access on the server
                Log.d(baseActivity.logTag, "CallWakeupService: ");
                HashMap hashMap2 = new HashMap();
                hashMap2.put("sistema", "android");
                hashMap2.put("agente", "1.99.835");
                hashMap2.put("ambiente", "aluno");
                hashMap2.put("acesso_tipo", "login");
                // This request goes through sendMapRequest, unlike action 1, which uses the
                // alternate service.
                baseActivity.sendMapRequest("acesso/salvar-acesso", hashMap2, false);
                break;
            case 4:
                String str = BaseActivity.appState.supportUrl;
                // With no stored support URL, a resource message is shown instead of opening
                // anything.
                if (str == null) {
                    baseActivity.showMessageFromResources(R.string.ACT750, R.string.ADA4866);
                    break;
                } else {
                    baseActivity.openUrl(str);
                    break;
                }
            case 5:
                // Dismiss the loading dialog
                Uri[] uriArr3 = BaseActivity.pickedUris;
                if (!baseActivity.isFinishing()) {
                    try {
                        Dialog dialog4 = baseActivity.loadingDialog;
                        // The window flag is cleared only if the dialog was actually showing. The
                        // finally block nulls the field in every case.
                        if (dialog4 != null && dialog4.isShowing()) {
                            Dialog dialog5 = baseActivity.loadingDialog;
                            Intrinsics.checkNotNull(dialog5);
                            dialog5.dismiss();
                            baseActivity.getWindow().clearFlags(128);
                        }
                    } catch (Exception unused) {
                    } finally {
                        // Nulling the field even after a failed dismiss makes the next action 0
                        // build a fresh dialog rather than reuse this one. Exceptions from dismiss
                        // are swallowed.
                        baseActivity.loadingDialog = null;
                    }
                    // Released even when no dialog existed, mirroring the hold taken in action 0.
                    BaseActivity.setWakeLockHeld(false);
                }
                break;
            default:
                // Ask the user to update the app
                Uri[] uriArr4 = BaseActivity.pickedUris;
                if (!baseActivity.isFinishing()) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(baseActivity, android.R.style.Theme_Material_Dialog_Alert);
                    // Unlike action 2, this dialog can be cancelled; its button,
                    // ButtonClickListener action 0, opens the store link.
                    builder2.setTitle(Html.fromHtml("<font color='#777777'>Atenção</font>", 0)).setMessage(Html.fromHtml("<font color='#777777'>Por favor, atualize o seu aplicativo.</font>", 0)).setPositiveButton(Html.fromHtml("<font color='#15A0CF'>ATUALIZAR AGORA!</font>", 0), new ButtonClickListener(baseActivity, 0)).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true);
                    Dialog dialogCreate2 = builder2.create();
                    Intrinsics.checkNotNullExpressionValue(dialogCreate2, "create(...)");
                    dialogCreate2.show();
                    // The custom background is applied after show(), and only when the dialog has
                    // a window.
                    if (dialogCreate2.getWindow() != null) {
                        Window window = dialogCreate2.getWindow();
                        Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawableResource(R.drawable.alert_dialog_shape);
                        break;
                    }
                }
                break;
        }
    }
}
