package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holder whose views are assigned by the adapter after construction.
 */
public final class ButtonViewHolder extends p0.Z_2 {
    public Button actionButton;
    public TextView label;

    public ButtonViewHolder(View view) {
        super(view);
    }
}
