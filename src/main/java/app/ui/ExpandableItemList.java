/*
 * Keeps a list of groups, each a header entry plus optional children, and flattens it into
 * visibleItems, the rows a list view reads by position. The mode picks the group class kept in
 * items: 0 ExpandableGroup, 1 ResumeSelection, 2 TopicGroup, and any other value SectionGroup.
 * Add, expand and toggle calls set dirty. Each read (getItem, getCard, getItemIndex, isExpanded)
 * first calls rebuildVisibleItems, which rebuilds only when dirty and writes each header's group
 * index into it, so a row can be mapped back to its group. A group's starting expansion comes from
 * initialExpanded at its group index.
 */
package app.ui;

import app.support2.ResumeSelection;
import app.support2.RowItem;
import app.support2.RowSpec;
import app.support2.SectionGroup;
import app.support2.TentItem;
import app.support2.TopicGroup;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;

import java.util.ArrayList;

public final class ExpandableItemList {

    // selects the group and entry types kept in items; 0 is used for the resume cards
    public final int mode;
    /**
     * Groups in insertion order; the index returned by addItem, addSection or addCard is the index
     * in this list.
     */
    public ArrayList items;
    /**
     * Flattened rows: each group's header, followed by its children when the group is open;
     * rebuilt only when dirty is true.
     */
    public ArrayList visibleItems;
    /**
     * Boolean per group index, read when that group is added; groups beyond its end start
     * collapsed.
     */
    public ArrayList initialExpanded;
    /**
     * Set by every mutation and cleared at the end of a rebuild, so repeated reads reuse
     * visibleItems without rebuilding.
     */
    public boolean dirty;

    /**
     * Leaves items, visibleItems and initialExpanded null, so they must be assigned before any add
     * or read call.
     */
    public ExpandableItemList(int inMode) {
        mode = inMode;
    }

    /**
     * Resume-card list in mode 0, with empty collections so addItem and addChild can be called at
     * once.
     */
    public ExpandableItemList(CurriculoActivity activity) {
        mode = 0;
        items = new ArrayList<>();
        visibleItems = new ArrayList<>();
        initialExpanded = new ArrayList<>();
    }

    /**
     * position is a group index in items, not a visible row. Only a closed group that has children
     * is opened; an open or childless group leaves dirty unchanged, so no rebuild happens.
     */
    public void expandGroup(int position) {
        switch (mode) {
            case 1: {
                ResumeSelection group = (ResumeSelection) items.get(position);
                if (!group.selected && group.items != null) {
                    group.selected = true;
                    dirty = true;
                    rebuildVisibleItems();
                }
                return;
            }
            default: {
                SectionGroup group = (SectionGroup) items.get(position);
                if (!group.expanded && group.children != null) {
                    group.expanded = true;
                    dirty = true;
                    rebuildVisibleItems();
                }
                return;
            }
        }
    }

    /**
     * position indexes visibleItems, the flattened rows, which are rebuilt first if dirty.
     */
    public ListItem getItem(int position) {
        rebuildVisibleItems();
        return (ListItem)visibleItems.get(position);
    }

    /**
     * Same lookup as getItem, for lists whose rows are TentItem entries.
     */
    public TentItem getCard(int position) {
        rebuildVisibleItems();
        return (TentItem) visibleItems.get(position);
    }

    /**
     * Returns at once when clean. Example: group A open with children a1 and a2, then group B
     * closed, gives visibleItems [A, a1, a2, B], with A.position 0 and B.position 1.
     */
    public final void rebuildVisibleItems() {
        if (!dirty) {
            return;
        }
        switch (mode) {
            case 0:
                visibleItems.clear();
                for (int i = 0, size = items.size(); i < size; ++i) {
                    ExpandableGroup group = (ExpandableGroup) items.get(i);
                    // The header records its group index so getItemIndex and isExpanded can map a
                    // row back to items.
                    group.item.position = i;
                    visibleItems.add(group.item);
                    if (group.expanded) {
                        visibleItems.addAll(group.children);
                    }
                }
                // Clearing dirty here is what lets later reads skip the rebuild.
                dirty = false;
                return;
            case 1:
                visibleItems.clear();
                for (int i = 0, size = items.size(); i < size; ++i) {
                    ResumeSelection group = (ResumeSelection) items.get(i);
                    RowItem entry = group.item;
                    entry.selectedPosition = i;
                    visibleItems.add(entry);
                    if (group.selected) {
                        for (int j = 0, count = group.items.size(); j < count; ++j) {
                            visibleItems.add(group.items.get(j));
                        }
                    }
                }
                dirty = false;
                return;
            case 2:
                visibleItems.clear();
                for (int i = 0, size = items.size(); i < size; ++i) {
                    TopicGroup group = (TopicGroup) items.get(i);
                    RowSpec entry = group.item;
                    entry.position = i;
                    visibleItems.add(entry);
                    if (group.expanded) {
                        for (int j = 0, count = group.children.size(); j < count; ++j) {
                            visibleItems.add(group.children.get(j));
                        }
                    }
                }
                dirty = false;
                return;
            default:
                // Only this branch tolerates a null items list; it returns without clearing dirty,
                // so the next read tries again.
                if (items == null) {
                    return;
                }
                visibleItems.clear();
                for (int i = 0, size = items.size(); i < size; ++i) {
                    SectionGroup group = (SectionGroup) items.get(i);
                    TentItem entry = group.item;
                    entry.position = i;
                    visibleItems.add(entry);
                    // Null children are skipped, so an open group with no children shows only its
                    // header.
                    if (group.expanded && group.children != null) {
                        visibleItems.addAll(group.children);
                    }
                }
                dirty = false;
                return;
        }
    }

    /**
     * Maps a visible row to a group index. For a child row it returns that child's own position
     * field, which starts at -1 in ListItem.
     */
    public int getItemIndex(int position) {
        rebuildVisibleItems();
        return ((ListItem)visibleItems.get(position)).position;
    }

    /**
     * Mode-0 add: wraps the header in a new group and returns its group index, e.g. the third call
     * returns 2; pass that index to addChild.
     */
    public int addItem(ListItem inItem) {
        dirty = true;
        ExpandableGroup item = new ExpandableGroup();
        item.item = inItem;
        items.add(item);
        int index = items.size() - 1;
        if (initialExpanded.size() > index) {
            item.expanded = (boolean) initialExpanded.get(index);
        }
        return items.size() - 1;
    }

    /**
     * Mode-2 add, same steps as addItem but with a TopicGroup; pass the returned index to
     * addChildSection.
     */
    public int addSection(RowSpec inItem) {
        dirty = true;
        TopicGroup group = new TopicGroup();
        group.item = inItem;
        items.add(group);
        int index = items.size() - 1;
        if (initialExpanded.size() > index) {
            group.expanded = (boolean) initialExpanded.get(index);
        }
        return items.size() - 1;
    }

    /**
     * Add for the default mode, same steps with a SectionGroup around a TentItem.
     */
    public int addCard(TentItem inItem) {
        dirty = true;
        SectionGroup group = new SectionGroup();
        group.item = inItem;
        items.add(group);
        int index = items.size() - 1;
        if (initialExpanded.size() > index) {
            group.expanded = (boolean) initialExpanded.get(index);
        }
        return items.size() - 1;
    }

    /**
     * groupIndex must come from addItem; the child list is created on first use.
     */
    public void addChild(ListItem child, int groupIndex) {
        dirty = true;
        ExpandableGroup group = (ExpandableGroup) items.get(groupIndex);
        if (group.children == null) {
            group.children = new ArrayList<>();
        }
        group.children.add(child);
    }

    /**
     * TopicGroup counterpart of addChild, for groups made by addSection.
     */
    public void addChildSection(RowSpec child, int groupIndex) {
        dirty = true;
        TopicGroup group = (TopicGroup) items.get(groupIndex);
        if (group.children == null) {
            group.children = new ArrayList<>();
        }
        group.children.add(child);
    }

    /**
     * position is a visible row. Mode 0 maps it to a group through getItemIndex. Other modes read
     * the row's RowSpec position and give false when either index is out of range, instead of
     * throwing.
     */
    public boolean isExpanded(int position) {
        switch (mode) {
            case 0:
                return ((ExpandableGroup)items.get(getItemIndex(position))).expanded;
            default: {
                boolean expanded = false;
                if (position >= 0 && position < items.size()) {
                    rebuildVisibleItems();
                    int groupIndex = ((RowSpec) visibleItems.get(position)).position;
                    if (groupIndex >= 0 && groupIndex < items.size()) {
                        expanded = ((TopicGroup) items.get(groupIndex)).expanded;
                    }
                }
                return expanded;
            }
        }
    }

    /**
     * position is a group index. Returns the state asked for: true when the group was closed and
     * false when it was open. A childless group returns that value without being changed or
     * rebuilt.
     */
    public boolean toggle(int position) {
        ArrayList items = this.items;
        if (!((TopicGroup)items.get(position)).expanded) {
            if (!((TopicGroup)items.get(position)).expanded && ((TopicGroup)items.get(position)).children != null) {
                ((TopicGroup)items.get(position)).expanded = true;
                this.dirty = true;
                rebuildVisibleItems();
            }
            return true;
        } else {
            if (((TopicGroup)items.get(position)).expanded && ((TopicGroup)items.get(position)).children != null) {
                ((TopicGroup)items.get(position)).expanded = false;
                this.dirty = true;
                rebuildVisibleItems();
            }
            return false;
        }
    }
}
