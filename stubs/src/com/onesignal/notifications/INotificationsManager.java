// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// the notification permission and listeners.
package com.onesignal.notifications;

import kotlin.coroutines.Continuation;

public interface INotificationsManager {
    boolean getPermission();

    boolean getCanRequestPermission();

    /** The suspend requestPermission(fallbackToSettings) as Java sees it. */
    Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation);

    void addPermissionObserver(IPermissionObserver observer);

    void addForegroundLifecycleListener(INotificationLifecycleListener listener);
}
