package job.background;

import O5.d_2;

public interface BackgroundServiceHost {

    Object runBackgroundServices(d_2 continuation);
    void setNeedsJobReschedule(boolean value);
    boolean getNeedsJobReschedule();
    boolean cancelRunBackgroundServices();
}
