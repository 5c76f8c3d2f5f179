package app.support2;

import java.util.ArrayList;

/**
 * One section of the phase list: its rows and whether they are shown.
 */
public final class SectionGroup {
    /**
     * The section's header row.
     */
    public TentItem item;
    /**
     * Null until the first row is added.
     */
    public ArrayList<Object> children;
    public boolean expanded;
}
