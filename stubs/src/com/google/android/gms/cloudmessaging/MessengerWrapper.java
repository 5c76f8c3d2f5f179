// Stand-in for Play services' MessengerIpcClient messenger wrapper, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.cloudmessaging;

public class MessengerWrapper {
    public MessengerWrapper(android.os.IBinder binder) throws android.os.RemoteException {
    }
}
