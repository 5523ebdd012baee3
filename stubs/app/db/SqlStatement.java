package app.db;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under the readable name SqlStatement: acquire(argCount, sql) =
 * RoomSQLiteQuery.acquire(sql, argCount), as the a2.w the query callables take.
 */
public final class SqlStatement {
    private SqlStatement() {
    }

    public static a2.w acquire(int argCount, String sql) {
        return a2.w.e(argCount, sql);
    }
}
