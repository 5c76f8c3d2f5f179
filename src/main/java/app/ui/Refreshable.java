package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are built from an item list (an ExpandableItemList for the expandable
 * screens); holders read the list from here and ask the adapter to redraw after a group is
 * expanded or collapsed.
 */
public abstract class Refreshable extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object itemList;

    public void refresh() {
        notifyDataSetChanged();
    }
}
