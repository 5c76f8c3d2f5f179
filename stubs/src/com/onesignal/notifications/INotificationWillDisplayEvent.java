// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// a notification about to show in the foreground; it shows unless preventDefault() is called.
package com.onesignal.notifications;

public interface INotificationWillDisplayEvent {
    void preventDefault();
}
