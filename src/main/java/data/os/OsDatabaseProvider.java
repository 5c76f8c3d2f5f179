package data.os;

import X5.h_2;

import application.ApplicationService;

import app.database.DatabaseProvider;
import app.database.OsDatabase;

import com.onesignal.session.internal.outcomes.impl.o_2;

public final class OsDatabaseProvider implements DatabaseProvider {
  private final ApplicationService _application;
  private final Object lock;
  private SqliteOsDatabase osDatabase;

  public OsDatabaseProvider(ApplicationService _application) {
    h_2.e(_application, "_application");
    this._application = _application;
    this.lock = new Object();
  }

  @Override
  public OsDatabase getOs() {
    // Double-checked locking creates the database at most once; the unlocked read skips the lock
    // after it has been created.
    if (osDatabase == null) {
      synchronized (lock) {
        if (osDatabase == null) {
          osDatabase = new SqliteOsDatabase(new o_2(), _application.getAppContext(), 0, 4, null);
        }
      }
    }
    SqliteOsDatabase sqliteOsDatabase = this.osDatabase;
    // After initialization the field is expected to be non-null, and this check asserts that
    // before returning.
    h_2.b(sqliteOsDatabase);
    return sqliteOsDatabase;
  }
}
