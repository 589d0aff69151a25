package database;

import android.database.sqlite.SQLiteStatement;

/**
 * A CrashDatabase statement over an SQLiteStatement.
 */
public final class SqliteStatementWrapper implements SqliteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }
}
