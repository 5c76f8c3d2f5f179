// Stand-in for datatransport's Uploader, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Store {
    public Object delegate;
    public Object eventStore;
}
