// Stand-in for Play services' MessengerIpcClient connection runnable, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.cloudmessaging;

public class ConnectionTask implements Runnable {
    public ConnectionTask(IpcConnection connection, int kind) {
    }

    @Override
    public void run() {
    }
}
