package database;

/**
 * A compiled statement of a CrashDatabase.
 */
public interface SqliteStatement {
}
