// Stand-in for WorkManager's WorkForegroundRunnable, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.utils;

public class QuestaoViewContainer {
    public static final String TAG = "WorkForegroundRunnable";
    public final androidx.work.impl.utils.futures.SettableResult future = new androidx.work.impl.utils.futures.SettableResult();
    public androidx.work.impl.model.RequestSpec spec;
    public ForegroundUpdater foregroundUpdater;
    public android.content.Context context;
    public androidx.work.ListenableWorker worker;
}
