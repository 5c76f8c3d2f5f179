// Stand-in for WorkManager's WorkForegroundRunnable, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.utils;

public class WorkerWrapper {
    public final androidx.work.impl.utils.futures.FutureState state = new androidx.work.impl.utils.futures.FutureState();
    public androidx.work.ListenableWorker worker;
}
