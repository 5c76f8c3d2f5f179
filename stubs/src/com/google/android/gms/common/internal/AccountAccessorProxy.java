// Stand-in for Play services' IAccountAccessor proxy, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common.internal;

public class AccountAccessorProxy implements AccountAccessor {
    private final android.os.IBinder binder;

    public AccountAccessorProxy(android.os.IBinder binder, String descriptor, int kind) {
        this.binder = binder;
    }

    @Override
    public android.os.IBinder asBinder() {
        return binder;
    }
}
