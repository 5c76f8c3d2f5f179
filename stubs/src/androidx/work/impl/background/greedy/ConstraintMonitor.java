// Stand-in for WorkManager's GreedyScheduler constraint tracking, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.background.greedy;

public class ConstraintMonitor {
    public static class Manager {
        public androidx.work.impl.TaskHandler taskHandler;
    }

    public static class Tracker {
        public void replace(java.util.Set<?> specs) {
        }
    }

    public Manager manager;
    public final Object lock = new Object();
    public final java.util.Map<Object, Object> trackedById = new java.util.HashMap<>();
    public final java.util.Set<Object> trackedSpecs = new java.util.HashSet<>();
    public Tracker tracker;
}
