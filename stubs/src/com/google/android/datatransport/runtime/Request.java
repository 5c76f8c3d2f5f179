// Stand-in for datatransport's TransportContext, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime;

public class Request {
    public String backendName;
    public byte[] extras;
    public com.google.android.datatransport.Priority priority;

    public static Builder builder() {
        return new Builder();
    }
}
