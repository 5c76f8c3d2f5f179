// Stand-in for WorkManager's SerialExecutor, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.utils;

public class SerialQueue {
    public final Object lock = new Object();

    public void scheduleNext() {
    }
}
