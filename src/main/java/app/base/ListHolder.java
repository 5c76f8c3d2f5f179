/*
 * Plain record of a label, an index range, an id, a type and an untyped item list.
 */
package app.base;

import java.util.ArrayList;

public final class ListHolder {

    public String label;
    public int startIndex;
    public int endIndex;
    public final ArrayList items = new ArrayList();

    public int id;

    public int type;
}
