// Stand-in for Firebase's Dependency, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public final class DelayedAction {
    public final Class<?> type;

    private DelayedAction(Class<?> type) {
        this.type = type;
    }

    public static DelayedAction of(Class<?> type) {
        return new DelayedAction(type);
    }
}
