// Stand-in for WorkManager's Logger, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    public int level = 4;

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
    }

    public void debug(String tag, String message) {
    }
}
