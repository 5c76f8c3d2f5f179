// Stand-in for an unidentified Firebase event source (value holder), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.events;

public class Notifier {
    public Object value;
}
