// Stand-in for Firebase Messaging's TopicsSubscriber, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class SubscribeTask {
    public final java.util.Queue<Object> queue = new java.util.ArrayDeque<>();
    public boolean started;

    public void schedule(long delaySeconds) {
    }
}
