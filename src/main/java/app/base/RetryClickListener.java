package app.base;

import android.content.DialogInterface;
import android.net.Uri;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

/**
 * Dialog button that sends the stored position to onServiceError. The button index passed to
 * onClick is ignored.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int position;

    public RetryClickListener(BaseActivity baseActivity, int i9) {
        this.activity = baseActivity;
        this.position = i9;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i9) {
        Uri[] uriArr = BaseActivity.pickedUris;
        BaseActivity baseActivity = this.activity;
        int i10 = this.position;
        baseActivity.onServiceError(i10);
    }
}
