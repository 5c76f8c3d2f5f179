/*
 * Dialog button handler that performs one activity action picked by the code given at
 * construction; the clicked button index is not used. Code 0 opens the store link, 1 goes back and
 * then opens support, and 2 logs out. Code 3 and any other value each open one of two fixed PDF
 * URLs.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import br.com.dorveto.ligaonline.Activities.LoginNewFase1Activity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int which;

    public ButtonClickListener(BaseActivity baseActivity, int i9) {
        this.which = i9;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i9) {
        BaseActivity baseActivity = this.activity;
        switch (this.which) {
            case 0:
                // Open the store page, falling back to the default listing
                String str = BaseActivity.appState.appLink;
                if (str == null) {
                    str = "https://play.google.com/store/apps/details?id=com.example.app";
                }
                baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                break;
            case 1:
                Uri[] uriArr = BaseActivity.pickedUris;
                baseActivity.onBackPressed();
                // ActivityTask action 4 runs 200 ms after the back press and opens the support
                // URL, or shows a message when none is stored.
                baseActivity.handler.postDelayed(new ActivityTask(baseActivity, 4), 200L);
                break;
            case 2:
                Uri[] uriArr2 = BaseActivity.pickedUris;
                baseActivity.logout();
                // When the activity already is LoginNewFase1Activity, only the logout happens and
                // no new screen is opened.
                if (!(baseActivity instanceof LoginNewFase1Activity)) {
                    baseActivity.goToActivity(LoginNovoV4Activity.class);
                    break;
                }
                break;
            case 3:
                Uri[] uriArr3 = BaseActivity.pickedUris;
                baseActivity.openUrl("https://assets.example/4827b5109a447f12e826459d690d8266JIiHiUB6y0OJ3%2B5nMlKvCJFAy3BvRAL1UFDLRNfsct5XewtobQSKlQpV4KbAFlA8MoezJfLZX7LESm%2BXPnpjo1D88o6/IfEIQGulum0Ctyc%3D.pdf");
                break;
            default:
                Uri[] uriArr4 = BaseActivity.pickedUris;
                baseActivity.openUrl("https://assets.example/a238f1379a10a13b3747d946bcf32046OKamMdUEpEQi3RXx5oezysPfOhEXEiSifdhiMuJt6MgWG4R7eSKznR6FHTU8w2uU164P1vuVlYKp8wHF6nwCdfODXhrOIP%2Blf8VL2Y%2BAG1w%3D.pdf");
                break;
        }
    }
}
