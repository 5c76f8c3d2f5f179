// Stand-in for an unidentified Firebase request queue (its enqueue), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class RequestClient {
    public void enqueue(Object callback) {
    }
}
