package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that redraws all its rows on refresh(). itemList is the list the rows are built from
 * (the ExpandableItemList of the expandable screens); holders read it from here and call refresh()
 * after a group is expanded or collapsed.
 */
public abstract class Refreshable extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object itemList;

    public void refresh() {
        notifyDataSetChanged();
    }
}
