// Stand-in for an unidentified kotlinx.coroutines internal (a completable node with a pending count), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package kotlinx.coroutines.internal;

public class SelectionItem {
    public static final SelectionItem EMPTY = new SelectionItem();
    public boolean done;
    public int pending;

    public void complete() {
    }
}
