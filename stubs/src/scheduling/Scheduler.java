// Stand-in for datatransport's Uploader as VolleyCallback's merged rescheduling case names it
// (its private workScheduler is queue here, whose schedule is add); no job runs through that case.
package scheduling;

import transport.Request;

public class Scheduler {
    public Queue queue;

    public interface Queue {
        void add(Request request, int attemptNumber, boolean force);
    }
}
