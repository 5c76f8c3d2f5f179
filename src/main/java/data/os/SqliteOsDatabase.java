/*
 * SQLiteOpenHelper over the OneSignal.db file that answers read queries by handing an open cursor
 * to a callback.
 */
package data.os;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.OsDatabase;

import com.onesignal.session.internal.outcomes.impl.OutcomeTableProvider;

import kotlin.jvm.functions.Function1;

/**
 * The SQLite file behind OsDatabaseProvider. It creates no tables of its own.
 */
public final class SqliteOsDatabase extends SQLiteOpenHelper implements OsDatabase {
  public static final String DATABASE_NAME = "OneSignal.db";
  public static final int DATABASE_VERSION = 9;

  public final OutcomeTableProvider outcomeTableProvider;

  /**
   * Bit 4 of defaults leaves version at DATABASE_VERSION; the marker is always null.
   */
  public SqliteOsDatabase(OutcomeTableProvider outcomeTableProvider, Context context, int version, int defaults, Object marker) {
    // With bit 4 set the caller's version is ignored: defaults 4 and version 0 open version 9,
    // while defaults 0 and version 3 open version 3; SQLiteOpenHelper rejects a final version
    // below 1.
    super(context, DATABASE_NAME, null, (defaults & 4) != 0 ? DATABASE_VERSION : version);
    this.outcomeTableProvider = outcomeTableProvider;
  }

  /**
   * Both lifecycle hooks are empty, so creating or upgrading the file leaves its schema as it was.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  @Override
  public void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 callback) {
    // The cursor is closed as soon as the callback returns, so the callback must finish reading it
    // before then and keep no reference to it.
    try (Cursor cursor = getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)) {
      callback.invoke(cursor);
    }
  }
}
