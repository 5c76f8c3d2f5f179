// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// a push subscription change, before and after.
package com.onesignal.user.subscriptions;

public final class PushSubscriptionChangedState {
    private final PushSubscriptionState previous;
    private final PushSubscriptionState current;

    public PushSubscriptionChangedState(PushSubscriptionState previous, PushSubscriptionState current) {
        this.previous = previous;
        this.current = current;
    }

    public PushSubscriptionState getPrevious() {
        return this.previous;
    }

    public PushSubscriptionState getCurrent() {
        return this.current;
    }
}
