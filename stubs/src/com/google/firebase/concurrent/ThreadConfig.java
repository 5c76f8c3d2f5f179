// Stand-in for Firebase's CustomThreadFactory thread set-up, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.concurrent;

public class ThreadConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy policy;
}
