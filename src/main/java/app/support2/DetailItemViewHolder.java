package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recycler.BaseViewHolder;

/**
 * Holder for a detailed list row; the view fields start null and are assigned by whoever binds the
 * layout, since the constructor only passes the view up.
 */
public final class DetailItemViewHolder extends BaseViewHolder {
    public TextView labelView;

    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView dateView;
    public ConstraintLayout container;
    public TextView statusView;
    public ConstraintLayout rightContainer;
    public ConstraintLayout leftContainer;
    public ImageView arrowView;

    public DetailItemViewHolder(View item) {
        super(item);
    }
}
