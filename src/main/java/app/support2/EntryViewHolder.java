package app.support2;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

/**
 * Holds the title and subtitle views for one list entry; the fields are assigned by the caller.
 */
public final class EntryViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    public EntryViewHolder(View itemView) {
        super(itemView);
    }
}
