package app.database;

import kotlin.jvm.functions.Function1;

/**
 * A database that runs a query and hands its cursor to the callback.
 */
public interface OsDatabase {
  void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 callback);
}
