// Stand-in for datatransport's SQLiteEventStore.Function, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface Function {
    Object apply(Object input);
}
