// Stand-in for Play services' TaskCompletionSource, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.tasks;

public class CompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        synchronized (task.lock) {
            task.result = result;
            task.complete = true;
        }
    }
}
