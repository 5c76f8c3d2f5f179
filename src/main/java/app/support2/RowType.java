/*
 * Lists the three kinds of row that a RowItem can carry.
 */
package app.support2;

public enum RowType {
    header,
    none,
    item
}
