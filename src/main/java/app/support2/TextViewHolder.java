package app.support2;

import android.view.View;
import android.widget.TextView;

/**
 * Holder whose two text views are assigned after construction.
 */
public final class TextViewHolder extends p0.Z_2 {
    public TextView subtitleView;
    public TextView titleView;

    public TextViewHolder(View view) {
        super(view);
    }
}
