// Stand-in for datatransport's PersistedEvent, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventRecord {
    public final long eventId;
    public final Object timestamp;
    public final com.google.android.datatransport.runtime.Payload payload;

    public EventRecord(long eventId, Object timestamp, com.google.android.datatransport.runtime.Payload payload) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
