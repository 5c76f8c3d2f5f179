// Stand-in for Firebase's OptionalProvider, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public class DeferredProvider {
    public static final Object UNSET = new Object();
    public Object delegate = UNSET;
    public Pending pending;
}
