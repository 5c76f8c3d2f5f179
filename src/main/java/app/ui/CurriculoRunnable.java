/*
 * A Runnable that performs one of three actions on a CurriculoActivity, chosen by the action value
 * given at construction. Action 0 sends a request to a path built from the user id. Action 1
 * refreshes the activity's last fragment. Any other value shows an alert dialog whose Ok button is
 * wired to a DialogClickListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Html;
import android.view.Window;

import app.base.BaseFragment;
import app.util.UrlBuilder;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

public final class CurriculoRunnable implements Runnable {
    public final int action;
    public final CurriculoActivity activity;

    public CurriculoRunnable(CurriculoActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CurriculoActivity thisActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = CurriculoActivity.DEFAULT_INT;
                // The path is assembled by UrlBuilder.concat from "usuario/", appState.userId and
                // "/curriculos". It is sent through the default-URL request helper with a null
                // last argument.
                BaseActivity.sendRequestDefaultUrl(thisActivity, UrlBuilder.concat("usuario/", BaseActivity.appState.userId, "/curriculos"), null);
                return;
            case 1:
                int i2 = CurriculoActivity.DEFAULT_INT;
                BaseFragment fragment = thisActivity.lastFragment;
                // A null lastFragment throws UninitializedPropertyAccessException rather than
                // skipping the refresh.
                if (fragment == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("varFragmentConf");
                    throw null;
                } else if (fragment != null) {
                    fragment.refresh();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("varFragmentConf");
                    throw null;
                }
            default:
                int i3 = CurriculoActivity.DEFAULT_INT;
                // Nothing is shown once the activity is finishing, so no dialog is attached to a
                // closing activity.
                if (!thisActivity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity, android.R.style.Theme_Material_Dialog_Alert);
                    // Title, message and buttons are HTML-colored text. The negative button has no
                    // listener, so it only dismisses, and the dialog can also be cancelled.
                    builder.setTitle(Html.fromHtml("<font color='#777777'>" + thisActivity.getString(2131951824) + "</font>")).setMessage(Html.fromHtml("<font color='#777777'>" + thisActivity.getString(2131951839) + "</font>")).setPositiveButton(Html.fromHtml("<font color='#15A0CF'>Ok</font>"), new DialogClickListener(0, thisActivity)).setNegativeButton(Html.fromHtml("<font color='#15A0CF'>" + thisActivity.getString(2131951825) + "</font>"), null).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true);
                    Dialog mDialog = builder.create();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mDialog, "create(...)");
                    mDialog.show();
                    // The window background is set after show(), and only when the dialog has a
                    // window.
                    if (mDialog.getWindow() != null) {
                        Window window = mDialog.getWindow();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawableResource(2131231093);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
