// Stand-in for Play services' Task implementation (zzw) with its state fields, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.tasks;

public class Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public void setException(Exception e) {
        synchronized (lock) {
            exception = e;
            complete = true;
        }
    }
}
