package app.support2;

import java.util.ArrayList;

/**
 * One section of a teacher-support list (ExpandableItemList mode 2): its header row, its child
 * rows and whether they are shown.
 */
public final class TopicGroup {
    public RowSpec item;
    /**
     * Null until the first child row is added.
     */
    public ArrayList children;
    public boolean expanded;
}
