package job.background;

import O5.d_2;

public interface BackgroundRunScheduler {
    Object backgroundRun(d_2 continuation);
    Long getScheduleBackgroundRunIn();
}
