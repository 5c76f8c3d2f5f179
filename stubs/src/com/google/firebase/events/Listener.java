// Stand-in for an unidentified Firebase event listener, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.events;

public abstract class Listener {
    public Object key;
    public Object lastValue;

    public abstract void apply(Object key, Object value);
}
