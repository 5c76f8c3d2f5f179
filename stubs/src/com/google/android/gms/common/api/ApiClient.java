// Stand-in for Play services' Api.Client, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common.api;

public interface ApiClient {
    boolean requiresSignIn();

    void connectService(com.google.android.gms.common.internal.AccountAccessor accessor, java.util.Set<Object> scopes);

    java.util.Set<Object> defaultScopes();

    void disconnect(String reason);
}
