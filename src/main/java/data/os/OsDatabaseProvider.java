/*
 * Lazily supplies one shared SqliteOsDatabase. The first call to getOs builds it from a new
 * OutcomeTableProvider and the application's context, and later calls return that same instance.
 * The null check runs once outside a private lock and again inside it, so callers arriving
 * together on first use still create only one database.
 */
package data.os;

import kotlin.jvm.internal.Intrinsics;

import application.ApplicationService;

import app.database.DatabaseProvider;
import app.database.OsDatabase;

import com.onesignal.session.internal.outcomes.impl.OutcomeTableProvider;

public final class OsDatabaseProvider implements DatabaseProvider {
  private final ApplicationService _application;
  private final Object lock;
  private SqliteOsDatabase osDatabase;

  public OsDatabaseProvider(ApplicationService _application) {
    Intrinsics.checkNotNullParameter(_application, "_application");
    this._application = _application;
    this.lock = new Object();
  }

  @Override
  public OsDatabase getOs() {
    if (osDatabase == null) {
      synchronized (lock) {
        // A second caller that waited on the lock finds the database already built and skips
        // creation.
        if (osDatabase == null) {
          osDatabase = new SqliteOsDatabase(new OutcomeTableProvider(), _application.getAppContext(), 0, 4, null);
        }
      }
    }
    SqliteOsDatabase sqliteOsDatabase = this.osDatabase;
    Intrinsics.checkNotNull(sqliteOsDatabase);
    return sqliteOsDatabase;
  }
}
