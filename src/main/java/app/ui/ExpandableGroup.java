/*
 * Holds a header ListItem, its child rows and whether those rows show.
 */
package app.ui;

import java.util.ArrayList;

public final class ExpandableGroup {

    public ListItem item;
    public ArrayList children;
    public boolean expanded;
}
