// Stand-in for Firebase Messaging's RequestDeduplicator, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class PendingRequests {
    public final Object pending = new androidx.collection.SimpleArrayMap<String, Object>();
}
