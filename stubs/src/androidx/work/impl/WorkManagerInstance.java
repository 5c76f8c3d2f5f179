// Stand-in for WorkManager's WorkManagerImpl, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl;

public class WorkManagerInstance {
    public static class Database {
        public WorkSpecStore workSpecStore() {
            return new WorkSpecStore();
        }
    }

    public static class WorkSpecStore {
        public androidx.work.impl.model.WorkSpecRecord getWorkSpec(String id) {
            return null;
        }
    }

    public final Database database = new Database();
    public androidx.work.impl.constraints.trackers.ConstraintTrackers trackers;

    public static WorkManagerInstance getInstance(android.content.Context context) {
        return new WorkManagerInstance();
    }
}
