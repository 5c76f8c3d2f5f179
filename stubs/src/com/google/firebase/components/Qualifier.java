// Stand-in for Firebase's Qualifier, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public final class Qualifier {
    public final Class<?> type;

    private Qualifier(Class<?> type) {
        this.type = type;
    }

    public static Qualifier of(Class<?> type) {
        return new Qualifier(type);
    }
}
