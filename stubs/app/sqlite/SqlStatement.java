package app.sqlite;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the readable name SqlStatement: the
 * code calls only the interface's own methods (bindLong, bindString, executeUpdateDelete).
 */
public interface SqlStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
