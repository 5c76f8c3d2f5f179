// Stand-in for Volley's CacheDispatcher (its network queue), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.android.volley;

public class RequestDispatcher {
    public java.util.concurrent.BlockingQueue<Request<?>> queue;
}
