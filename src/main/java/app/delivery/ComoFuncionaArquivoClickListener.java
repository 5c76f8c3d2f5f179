/*
 * Click handler for ComoFuncionaArquivoActivity with two modes. Mode 0 opens
 * ConfereArquivoActivity only when at least one slot in the shared BaseActivity.pickedUris is
 * filled and Delivery.instance exists. Any other mode gives haptic feedback and goes back.
 */
package app.delivery;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import br.com.dorveto.ligaonline.Activities.Entrega.ComoFuncionaArquivoActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.ConfereArquivoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import course.Delivery;

public final class ComoFuncionaArquivoClickListener implements View.OnClickListener {
    public final int mode;
    public final ComoFuncionaArquivoActivity activity;

    public ComoFuncionaArquivoClickListener(int mode, ComoFuncionaArquivoActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComoFuncionaArquivoActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Uri[] files = BaseActivity.pickedUris;
                // A null array, an empty array and an array of only null entries all show the same
                // message. The user sees one prompt whatever the reason that nothing is picked.
                if (files == null) {
                    activity.showMessageFromResources(2131951945, 2131951777);
                } else if (files.length == 0) {
                    activity.showMessageFromResources(2131951945, 2131951777);
                } else {
                    int length = files.length;
                    // Stays true while every slot is still empty.
                    boolean noneSelected = true;
                    for (int i = 0; i < length; i++) {
                        Uri[] current = BaseActivity.pickedUris;
                        if (current[i] != null) {
                            noneSelected = false;
                        }
                    }
                    if (noneSelected) {
                        activity.showMessageFromResources(2131951945, 2131951777);
                    } else if (Delivery.instance == null) {
                        Log.e(activity.TAG, "onCreate: svEntregaTurma null");
                    } else {
                        // Example: slots [null, uri] pass the check and open the confirm screen.
                        activity.startActivityWithFlags(ConfereArquivoActivity.class, true);
                    }
                }
                return;
            }
            default:
                view.performHapticFeedback(1);
                activity.onBackPressed();
                return;
        }
    }
}
