// Stand-in for Play services' sign-in response (zak), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.signin.internal;

public class SignInReply {
    public com.google.android.gms.common.ConnectResult result;
    public com.google.android.gms.common.internal.ResolveAccountReply accountReply;
}
