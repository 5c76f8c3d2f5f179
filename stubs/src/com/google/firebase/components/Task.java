// Stand-in for Firebase's Component with its Builder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public class Task {
    public static class Builder {
        public int priority;
        public Object callback;
        public final java.util.List<DelayedAction> dependencies = new java.util.ArrayList<>();

        public Builder addDependency(DelayedAction dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Task build() {
            return new Task();
        }
    }

    public static Builder create(Class<?> type) {
        return new Builder();
    }
}
