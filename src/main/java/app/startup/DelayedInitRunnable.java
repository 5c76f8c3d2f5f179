package app.startup;

import android.app.Application;

import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.notifications.INotificationsManager;

/**
 * Posted by MyApplicationClass five seconds after start, once OneSignal is set up: asks for the
 * notification permission when it may still be asked for, falling back to the system settings.
 */
public final class DelayedInitRunnable implements Runnable {
    public final Application application;

    public DelayedInitRunnable(Application application) {
        this.application = application;
    }

    @Override
    public final void run() {
        INotificationsManager notifications = OneSignal.getNotifications();
        if (notifications.getCanRequestPermission()) {
            notifications.requestPermission(true, Continue.none());
        }
    }
}
