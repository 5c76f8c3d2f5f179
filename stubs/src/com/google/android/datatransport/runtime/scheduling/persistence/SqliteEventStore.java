// Stand-in for datatransport's SQLiteEventStore, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class SqliteEventStore {
    public interface Clock {
        long getTime();
    }

    public static class Config {
        public long maxAge;
    }

    public Clock clock;
    public Config config;

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object readCursor(android.database.Cursor cursor, CursorHandler handler) {
        return null;
    }

    public void recordDropped(int count, DropReason reason, String transportName) {
    }

    public Object runInTransaction(StoreFunction function) {
        return java.util.Collections.emptyList();
    }
}
