// Stand-in for WorkManager 2.8's Kotlin ConstraintTrackingWorker, whose fields the served 2.7.1 keeps package-private or private (WorkManager itself is never started by the app), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker extends androidx.work.ListenableWorker {
    public static final String ARGUMENT_CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";
    public final androidx.work.WorkerParameters s;
    public final Object t = new Object();
    public volatile boolean u;
    public final androidx.work.impl.utils.futures.SettableResult v = new androidx.work.impl.utils.futures.SettableResult();
    public final androidx.work.impl.utils.futures.SettableResult future = v;
    public androidx.work.ListenableWorker w;

    public ConstraintTrackingWorker(android.content.Context context, androidx.work.WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.s = workerParameters;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<androidx.work.ListenableWorker.Result> startWork() {
        throw new UnsupportedOperationException();
    }
}
