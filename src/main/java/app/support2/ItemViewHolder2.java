/*
 * RecyclerView view holder that looks up a title TextView and a thumbnail ImageView once, by
 * resource id, from the item view it wraps.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;
    public final TextView titleText;

    public ItemViewHolder2(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(2131361980);
        this.thumbnailView = (ImageView) view.findViewById(2131361976);
    }
}
