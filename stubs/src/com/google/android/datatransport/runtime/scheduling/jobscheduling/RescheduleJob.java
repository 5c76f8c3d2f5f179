// Stand-in for datatransport's WorkInitializer, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class RescheduleJob {
    public interface Scheduler {
        void schedule(com.google.android.datatransport.runtime.EventContext context, int attempt, boolean force);
    }

    public Object store;
    public Scheduler scheduler;
}
