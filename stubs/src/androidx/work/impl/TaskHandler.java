// Stand-in for WorkManager's Processor, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl;

public class TaskHandler {
    public final Object lock = new Object();
    public final java.util.Map<String, Object> activeRequests = new java.util.HashMap<>();
    public final java.util.Map<String, Object> pendingRequests = new java.util.HashMap<>();

    public void dispatch(TaskResult result, boolean needsReschedule) {
    }
}
