/*
 * Comparator that delegates to a two-argument function, which must be a MessageOrder, and returns
 * its Number result as an int; both values of order take the same path.
 */
package app.base;

import java.util.Comparator;

import sorting.MessageOrder;
import kotlin.jvm.functions.Function2;

public final class LambdaComparator implements Comparator {

    public final Function2 comparator;
    public final int order;

    public LambdaComparator(Function2 function2, int i9) {
        this.order = i9;
        this.comparator = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                return ((Number) ((MessageOrder) this.comparator).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((MessageOrder) this.comparator).invoke(obj, obj2)).intValue();
        }
    }
}
