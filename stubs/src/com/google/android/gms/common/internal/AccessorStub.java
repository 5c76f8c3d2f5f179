// Stand-in for Play services' IAccountAccessor.Stub, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common.internal;

public final class AccessorStub {
    public static int CODE;
}
