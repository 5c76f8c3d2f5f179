/*
 * Groups a list of items, one row item and a selected flag.
 */
package app.support2;

import java.util.ArrayList;

public final class ResumeSelection {
    public ArrayList items;
    public RowItem item;
    public boolean selected;
}
