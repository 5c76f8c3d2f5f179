// Stand-in for Firebase Messaging's SharedPreferencesQueue, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class PreferenceQueue {
    public Object queue = new java.util.ArrayDeque<String>();
    public Object preferences;
    public Object queueName;
    public Object separator;
}
