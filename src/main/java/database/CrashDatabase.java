package database;

import android.database.Cursor;

/**
 * The database calls the crash store makes, whatever database sits underneath.
 */
public interface CrashDatabase {
    Object getDatabase();

    Cursor rawQuery(String query, String[] args);

    void beginTransaction();

    SqliteStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    boolean isDbLockedByCurrentThread();

    void setTransactionSuccessful();
}
