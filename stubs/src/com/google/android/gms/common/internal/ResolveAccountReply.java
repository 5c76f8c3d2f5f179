// Stand-in for Play services' ResolveAccountResponse, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common.internal;

public class ResolveAccountReply {
    public com.google.android.gms.common.ConnectResult result;
    public android.os.IBinder accessorBinder;
}
