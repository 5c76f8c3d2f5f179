// Stand-in for Play services' GoogleApiManager API connection, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common.api.internal;

public class ApiConnection {
    public void reportFailure(com.google.android.gms.common.ConnectResult result, Exception e) {
    }
}
