// Stand-in for WorkManager's SettableFuture with its value field, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.utils.futures;

public class SettableResult extends FutureResult {
    public volatile Object value;

    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        return value;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }
}
