package app.delivery;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Feedback header row holder with no views of its own.
 */
public final class FeedbackHeaderHolder extends BaseViewHolder {
    public FeedbackHeaderHolder(View itemView) {
        super(itemView);
    }
}
