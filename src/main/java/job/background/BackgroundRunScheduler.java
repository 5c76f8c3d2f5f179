/*
 * A suspending background run plus a delay for scheduling it, which may be null.
 */
package job.background;

import kotlin.coroutines.Continuation;

public interface BackgroundRunScheduler {
    Object backgroundRun(Continuation continuation);
    Long getScheduleBackgroundRunIn();
}
