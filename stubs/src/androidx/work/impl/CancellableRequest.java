// Stand-in for WorkManager's WorkerWrapper, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl;

public class CancellableRequest {
    public final androidx.work.impl.utils.futures.FutureState state = new androidx.work.impl.utils.futures.FutureState();
    public androidx.work.impl.model.RequestSpec spec;
}
