// Stand-in for Firebase's LazySet, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public class ProviderList {
    public java.util.Set<Object> values;
    public final java.util.Set<Object> pending = new java.util.HashSet<>();
}
