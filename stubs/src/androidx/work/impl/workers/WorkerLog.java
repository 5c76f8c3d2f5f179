// Stand-in for WorkManager 2.8's ConstraintTrackingWorker log tag holder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.workers;

public final class WorkerLog {
    public static String TAG = "ConstraintTrkngWrkr";
}
