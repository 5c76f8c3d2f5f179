/*
 * Holds the views of one chat list row for a RecyclerView. The constructor only hands the row view
 * to the base class and sets none of the fields, so each view reference stays null until something
 * assigns it.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatItemViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public ImageView iconView;
    public TextView dateView;
    public ImageView arrowView;
    public TextView subtitleView;
    public ConstraintLayout bubbleLayout;
    public TextView statusView;
    public TextView titleView;
    public ConstraintLayout leftContainer;
    public TextView labelView;

    public ChatItemViewHolder(View view) {
        super(view);
    }
}
