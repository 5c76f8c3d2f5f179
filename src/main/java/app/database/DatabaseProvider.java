package app.database;

/**
 * Gives the one database of the push service.
 */
public interface DatabaseProvider {
  OsDatabase getOs();
}
