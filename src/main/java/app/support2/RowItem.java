/*
 * Pairs a row type with its owning level, plus a selected position that starts at -1.
 */
package app.support2;

public final class RowItem {
    public final RowType type;
    public final SelectedLevel owner;
    public int selectedPosition = -1;

    public RowItem(RowType type, SelectedLevel owner) {
        this.type = type;
        this.owner = owner;
    }
}
