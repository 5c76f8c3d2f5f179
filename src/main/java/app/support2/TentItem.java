/*
 * List slot for one delivery entry. It holds a type, the inherited total, the expanded state, a
 * position starting at -1, and an optional delivery, evaluation and attempt. The second
 * constructor fixes the type at 80 and attaches a delivery.
 */
package app.support2;

import course.Attempt;
import course.Delivery;
import course.StudentEvaluation;

public final class TentItem extends BaseSlot {
    public boolean expanded;
    public Delivery tent;
    public StudentEvaluation detail;
    public int position = -1;
    public final int type;
    public Attempt group;

    public TentItem(int type, int total) {
        this.type = type;
        this.total = total;
    }

    public TentItem(int total, Delivery tent) {
        this.type = 80;
        this.total = total;
        this.tent = tent;
    }
}
