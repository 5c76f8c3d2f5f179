// Stand-in for datatransport's EventInternal, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime;

public class Payload {
    public MetadataBuilder toBuilder() {
        return new MetadataBuilder();
    }
}
