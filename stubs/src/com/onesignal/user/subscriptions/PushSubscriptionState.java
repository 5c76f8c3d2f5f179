// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// a push subscription's state.
package com.onesignal.user.subscriptions;

public final class PushSubscriptionState {
    private final String id;
    private final String token;
    private final boolean optedIn;

    public PushSubscriptionState(String id, String token, boolean optedIn) {
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    public String getId() {
        return this.id;
    }

    public String getToken() {
        return this.token;
    }

    public boolean getOptedIn() {
        return this.optedIn;
    }
}
