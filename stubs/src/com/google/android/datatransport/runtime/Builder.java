// Stand-in for datatransport's TransportContext.Builder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime;

public class Builder {
    public com.google.android.datatransport.Priority priority;
    public byte[] extras;
    private String backendName;

    public Builder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public Request build() {
        Request request = new Request();
        request.backendName = backendName;
        request.extras = extras;
        request.priority = priority;
        return request;
    }
}
