// Stand-in for WorkManager's WorkForegroundUpdater set-foreground task, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.utils;

public class MultiRunnable implements Runnable {
    public MultiRunnable(ForegroundUpdater updater, androidx.work.impl.utils.futures.SettableResult future, java.util.UUID id, androidx.work.ForegroundInfo info, android.content.Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
