/*
 * Holds a status row's icon and fills in its status text from CardType when the holder is created.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

public final class StatusViewHolder extends ToggleViewHolder {
    public final ImageView statusIcon;

    public StatusViewHolder(View view, Refreshable inAdapter, CardType inType) {
        super(view, inAdapter);
        Intrinsics.checkNotNullParameter(inAdapter, "inAdapter");

        TextView statusText = view.findViewById(R.id.status_text);
        statusIcon = view.findViewById(R.id.imageView72);

        // Matching on ordinal ties each text to CardType's declaration order. Ordinals 3, 5, 7 and
        // 9 each get a string resource, and any other ordinal leaves the layout's text unchanged.
        // Reordering or inserting constants in CardType shifts which types get which text.
        switch (inType.ordinal()) {
            case 3:
                statusText.setText(2131951828);
                return;
            case 5:
                statusText.setText(2131951842);
                return;
            case 7:
                statusText.setText(2131951835);
                return;
            case 9:
                statusText.setText(2131951840);
                return;
            default:
                return;
        }
    }

    public final ImageView getStatusIcon() {
        return this.statusIcon;
    }
}
