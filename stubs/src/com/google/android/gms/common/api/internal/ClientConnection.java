// Stand-in for Play services' GoogleApiManager client connection callbacks, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common.api.internal;

public class ClientConnection {
    public static class ApiManager {
        public final java.util.Map<Object, Object> connections = new java.util.HashMap<>();
    }

    public ApiManager apiManager;
    public Object apiKey;
    public boolean serviceReady;
    public com.google.android.gms.common.api.ApiClient client;
    public com.google.android.gms.common.internal.AccountAccessor accountAccessor;
    public java.util.Set<Object> scopes;

    public void handleFailure(com.google.android.gms.common.ConnectResult result) {
    }
}
