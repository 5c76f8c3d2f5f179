// Stand-in for Play services' MessengerIpcClient connection, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.cloudmessaging;

public class IpcConnection {
    public static class Client {
        public Object executor;
    }

    public MessengerWrapper messenger;
    public int state;
    public Client client;
    public final android.util.SparseArray<Object> pendingRequests = new android.util.SparseArray<>();

    public void fail(String message) {
    }

    public void releaseIfIdle() {
    }
}
