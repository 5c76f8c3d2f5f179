// Stand-in for datatransport's EventInternal.Builder, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime;

public class MetadataBuilder {
    public MetadataBuilder put(String key, String value) {
        return this;
    }

    public Payload build() {
        return new Payload();
    }
}
