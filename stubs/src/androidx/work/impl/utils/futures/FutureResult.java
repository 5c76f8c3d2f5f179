// Stand-in for WorkManager's SettableFuture, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.utils.futures;

public class FutureResult extends FutureBase {
    public boolean set(Object value) {
        return false;
    }

    public boolean setFuture(Object future) {
        return false;
    }
}
