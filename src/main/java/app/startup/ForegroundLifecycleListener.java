package app.startup;

import android.util.Log;

import com.onesignal.notifications.INotificationLifecycleListener;
import com.onesignal.notifications.INotificationWillDisplayEvent;

/**
 * Told by OneSignal of a notification arriving while the app is in the foreground; the
 * notification is left to show as usual.
 */
public final class ForegroundLifecycleListener implements INotificationLifecycleListener {

    @Override
    public final void onWillDisplay(INotificationWillDisplayEvent event) {
        Log.d("DEBUG_PORTAL", "onWillDisplay: notification in foreground");
    }
}
