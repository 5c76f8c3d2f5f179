package app.database

/** The name QueryDefaults gives the database it queries. */
typealias QueryExecutor = OsDatabase
