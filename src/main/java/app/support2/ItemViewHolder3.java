/*
 * Row holder for a RecyclerView that keeps three text views and the ActivityItem last bound; its
 * constructor leaves all four fields unset.
 */
package app.support2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView dateText;
    public TextView statusText;

    public ActivityItem boundItem = null;

    public ItemViewHolder3(View view) {
        super(view);
    }
}
