package base;

import android.app.AlertDialog;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

/**
 * Shows a message dialog with one Ok button on the activity; posted by
 * BaseActivity.showDialogMessage. An icon id of 0 shows no icon.
 */
public final class DialogTask implements Runnable {
    public final BaseActivity activity;
    public final String title;
    public final String message;
    public final int iconResId;

    public DialogTask(BaseActivity activity, String title, String message, int iconResId) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.iconResId = iconResId;
    }

    @Override
    public final void run() {
        // The activity may have started finishing during the posting delay.
        if (this.activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle(this.title).setMessage(this.message).setPositiveButton("Ok", null).setCancelable(true);
        if (this.iconResId != 0) {
            builder.setIcon(this.iconResId);
        }
        builder.create().show();
    }
}
