/*
 * Click handler for FinalNovoQuizActivity. Both kinds call goToProjeto first, and any kind other
 * than 0 then also starts FinalQuizActivity.
 */
package app.delivery;

import android.content.Intent;
import android.view.View;

import br.com.dorveto.ligaonline.Activities.Entrega.FinalNovoQuizActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.FinalQuizActivity;

public final class FinalQuizClickListener implements View.OnClickListener {
    public final int kind;
    public final FinalNovoQuizActivity activity;

    public FinalQuizClickListener(FinalNovoQuizActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FinalNovoQuizActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.goToProjeto();
                return;
            default: {
                activity.goToProjeto();
                Intent intent = new Intent(activity, FinalQuizActivity.class);
                // addFlags ORs each value into the intent, so all three flags apply together to
                // the launch.
                intent.addFlags(65536);
                intent.addFlags(67108864);
                intent.addFlags(536870912);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
