/*
 * Holds a list row's title and subtitle text views, which its creator is expected to set after
 * construction.
 */
package app.support2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EntryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    public EntryViewHolder(View itemView) {
        super(itemView);
    }
}
