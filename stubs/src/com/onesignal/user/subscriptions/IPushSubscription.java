// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// the device's push subscription.
package com.onesignal.user.subscriptions;

public interface IPushSubscription {
    String getId();

    String getToken();

    boolean getOptedIn();

    void addObserver(IPushSubscriptionObserver observer);
}
