// Stand-in for OneSignal's IEventNotifier (com.onesignal:OneSignal 5.x, not served by Maven Central),
// an SDK internal that a library piece extends; it has only the members that piece names.
package com.onesignal.common.events;

public interface IEventNotifier<THandler> {
    boolean getHasSubscribers();

    void subscribe(THandler handler);

    void unsubscribe(THandler handler);
}
