// Stand-in for Play services' SignInCoordinator, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.common.api.internal;

public class SignInHandler {
    public static class SignInClient {
        public void disconnect() {
        }
    }

    public ClientConnection connection;
    public SignInClient signInClient;
    public java.util.Set<Object> requiredScopes;
}
