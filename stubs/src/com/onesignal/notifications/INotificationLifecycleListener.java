// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// the listener told of a notification about to show while the app is in the foreground.
package com.onesignal.notifications;

public interface INotificationLifecycleListener {
    void onWillDisplay(INotificationWillDisplayEvent event);
}
