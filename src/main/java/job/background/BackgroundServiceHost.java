/*
 * Suspending run of background services, its cancellation, and a reschedule flag with getter and
 * setter.
 */
package job.background;

import kotlin.coroutines.Continuation;

public interface BackgroundServiceHost {

    Object runBackgroundServices(Continuation continuation);
    void setNeedsJobReschedule(boolean value);
    boolean getNeedsJobReschedule();
    boolean cancelRunBackgroundServices();
}
