// Stand-in for WorkManager's ConstraintTrackingWorker log tag, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.workers;

public final class ConstraintTrackingTag {
    public static final String TAG = "ConstraintTrkngWrkr";
}
