// Stand-in for datatransport's SQLiteEventStore, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStore {
    public Limits limits = new Limits();

    public java.util.ArrayList<EventRecord> loadEvents(android.database.sqlite.SQLiteDatabase db, com.google.android.datatransport.runtime.Request request, int limit) {
        return new java.util.ArrayList<>();
    }

    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return null;
    }

    public void updateEntry(long count, com.google.android.datatransport.runtime.firebase.transport.Reason reason, String logSource) {
    }
}
