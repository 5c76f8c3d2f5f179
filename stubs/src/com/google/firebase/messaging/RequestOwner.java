// Stand-in for an unidentified Firebase request owner, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class RequestOwner {
    public Object client;
}
