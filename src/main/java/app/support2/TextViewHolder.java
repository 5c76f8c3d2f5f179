/*
 * Holds a RecyclerView row's title and subtitle views. Both start null and are assigned after
 * construction.
 */
package app.support2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView subtitleView;
    public TextView titleView;

    public TextViewHolder(View view) {
        super(view);
    }
}
