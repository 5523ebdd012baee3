package app.db;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under the readable name SqlQuery: create(argCount, sql) =
 * RoomSQLiteQuery.acquire(sql, argCount), as the a2.w the query callables take.
 */
public final class SqlQuery {
    private SqlQuery() {
    }

    public static a2.w create(int argCount, String sql) {
        return a2.w.e(argCount, sql);
    }
}
