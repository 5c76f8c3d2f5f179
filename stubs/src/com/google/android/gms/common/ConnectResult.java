// Stand-in for Play services' ConnectionResult, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common;

public class ConnectResult {
    public final int code;

    public ConnectResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
