// Stand-in for Play services' OnCompleteListener, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.tasks;

public interface IntentReceiver {
    void onComplete(AsyncResult result);
}
