package app.support2;

import android.view.View;

import app.recycler.BaseViewHolder;

/**
 * Holder for rows with no fields to bind beyond the root view.
 */
public final class SimpleViewHolder extends BaseViewHolder {
    public SimpleViewHolder(View item) {
        super(item);
    }
}
