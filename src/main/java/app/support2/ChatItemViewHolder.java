package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.BaseViewHolder;

/**
 * Holds the views of one chat list row; the fields start null and are filled by whoever binds the
 * row.
 */
public final class ChatItemViewHolder extends BaseViewHolder {
    public ConstraintLayout actionLayout;
    public ImageView avatarImage;
    public TextView dateText;
    public ImageView iconImage;
    public TextView nameText;
    public ConstraintLayout rootLayout;
    public TextView statusText;
    public TextView subjectText;
    public ConstraintLayout contentLayout;
    public TextView footerText;

    public ChatItemViewHolder(View view) {
        super(view);
    }
}
