/*
 * Base for list rows that expand or collapse a group in the ExpandableItemList taken from the
 * adapter. toggle flips the group at this holder's position, marks the list dirty and rebuilds its
 * visible items, then asks the adapter to refresh. position starts at -1, and until it is set
 * toggle changes nothing. The four constructors do the same work; their extra argument only tells
 * them apart.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.Adapter adapter;
    public boolean expanded;
    public final Object owner;
    public int position;

    /**
     * Returns the new state: true after expanding, and false after collapsing or when position is
     * unset. A group with null children is never changed, but the return value and refresh still
     * follow the branch. For example, a collapsed group with no children returns true while
     * staying collapsed.
     */
    public boolean toggle() {
        boolean result = false;
        if (this.position >= 0) {
            Object obj = this.owner;
            // position is a group index into items, so it must be below items' size, or get throws
            // IndexOutOfBoundsException.
            ArrayList<ExpandableGroup> arrayList = ((ExpandableItemList) obj).items;
            int groupPosition = this.position;
            Object obj2 = arrayList.get(groupPosition);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            if (((ExpandableGroup) obj2).expanded) {
                Object obj3 = arrayList.get(groupPosition);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                ExpandableGroup expandableGroup = (ExpandableGroup) obj3;
                if (expandableGroup.expanded && expandableGroup.children != null) {
                    expandableGroup.expanded = false;
                    ExpandableItemList expandableItemList = (ExpandableItemList) obj;
                    expandableItemList.dirty = true;
                    expandableItemList.rebuildVisibleItems();
                }
            } else {
                Object obj4 = arrayList.get(groupPosition);
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                ExpandableGroup expandableGroup2 = (ExpandableGroup) obj4;
                if (!expandableGroup2.expanded && expandableGroup2.children != null) {
                    expandableGroup2.expanded = true;
                    ExpandableItemList expandableItemList2 = (ExpandableItemList) obj;
                    expandableItemList2.dirty = true;
                    expandableItemList2.rebuildVisibleItems();
                }
                result = true;
            }
            this.expanded = result;
            ((Refreshable) this.adapter).refresh();
            return this.expanded;
        }
        this.expanded = false;
        return false;
    }

    public ToggleViewHolder(View view, Refreshable refreshable) {
        super(view);
        Intrinsics.checkNotNullParameter(refreshable, "vAdapter");
        this.adapter = refreshable;
        this.position = -1;
        // The adapter's itemList is cast to ExpandableItemList here, so building a holder for an
        // adapter with any other list type throws ClassCastException.
        this.owner = (ExpandableItemList) refreshable.itemList;
    }

    public ToggleViewHolder(View view, Refreshable refreshable, boolean flag) {
        super(view);
        Intrinsics.checkNotNullParameter(refreshable, "vAdapter");
        this.adapter = refreshable;
        this.position = -1;
        this.owner = (ExpandableItemList) refreshable.itemList;
    }

    public ToggleViewHolder(View itemView, Refreshable vAdapter, char marker) {
        super(itemView);
        Intrinsics.checkNotNullParameter(vAdapter, "vAdapter");
        this.adapter = vAdapter;
        this.position = -1;
        this.owner = (ExpandableItemList) vAdapter.itemList;
    }

    public ToggleViewHolder(View itemView, Refreshable vAdapter, byte marker) {
        super(itemView);
        Intrinsics.checkNotNullParameter(vAdapter, "vAdapter");
        this.adapter = vAdapter;
        this.position = -1;
        this.owner = (ExpandableItemList) vAdapter.itemList;
    }
}
