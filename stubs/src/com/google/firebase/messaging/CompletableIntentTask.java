// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class CompletableIntentTask {
    public interface Completion {
        void complete(Object value);
    }

    public android.content.Intent intent;
    public Completion taskSource;
    public Completion completer;
}
