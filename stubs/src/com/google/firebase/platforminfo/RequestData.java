// Stand-in for Firebase's LibraryVersion, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.platforminfo;

public class RequestData {
    public final String name;
    public final String version;

    public RequestData(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
