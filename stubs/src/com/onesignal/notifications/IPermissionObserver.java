// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// the notification permission observer.
package com.onesignal.notifications;

public interface IPermissionObserver {
    void onNotificationPermissionChange(boolean permission);
}
