/*
 * Holds references to the views of one detail row. The constructor only passes the item view to
 * the superclass, so every field starts null until code that creates or binds the holder assigns
 * it.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailItemViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView;

    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView dateView;
    public ConstraintLayout container;
    public TextView statusView;
    public ConstraintLayout bubbleLayout;
    public ConstraintLayout leftContainer;
    public ImageView arrowView;

    public DetailItemViewHolder(View item) {
        super(item);
    }
}
