// Stand-in for Firebase Messaging's intent hand-off after a task, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class DelayedAction {
    public void deliver(android.content.Intent intent) {
    }
}
