// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// the current user.
package com.onesignal.user;

import com.onesignal.user.subscriptions.IPushSubscription;

public interface IUserManager {
    IPushSubscription getPushSubscription();
}
