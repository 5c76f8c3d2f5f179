/*
 * Entity pairing a fixed index with an inherited status and a selected value starting at -1.
 */
package app.support2;

import app.model.BaseEntity;

public final class LessonPosition extends BaseEntity {
    public final int index;

    public int selected = -1;

    public LessonPosition(int position, int status) {
        this.index = position;
        this.status = status;
    }
}
