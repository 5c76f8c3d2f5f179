// Stand-in for the value field of WorkManager's AbstractFuture, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.utils.futures;

public class FutureState {
    public volatile Object value;
}
