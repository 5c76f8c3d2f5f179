// Stand-in for Firebase's DefaultHeartBeatController, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.heartbeatinfo;

public class DialogPositiveListener {
    public DialogPositiveListener(android.content.Context context, String persistenceKey, Object userAgent, java.util.Set consumers, java.util.concurrent.Executor executor) {
    }
}
