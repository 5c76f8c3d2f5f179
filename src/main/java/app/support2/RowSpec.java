package app.support2;

/**
 * One row of the teacher-support list: its row type and the index of the request it shows (-1
 * for rows that show none). position is the index of the row's section, set when the visible rows
 * are rebuilt.
 */
public final class RowSpec {
    public final int type;
    public final int index;
    public int position = -1;

    public RowSpec(int type, int index) {
        this.type = type;
        this.index = index;
    }
}
