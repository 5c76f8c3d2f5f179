package app.delivery;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Header row holder with no views of its own.
 */
public final class HeaderHolder extends BaseViewHolder {
    public HeaderHolder(View itemView) {
        super(itemView);
    }
}
