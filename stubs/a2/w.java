package a2;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under the lowered name a2.w:
 * e(argCount, sql) = acquire(sql, argCount), w(index, value) = bindLong, h() = release.
 */
public final class w extends app.sql.SqlQuery {
    public w(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static w e(int argCount, String sql) {
        return new w(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void w(int index, long value) {
        bindLong(index, value);
    }

    public final void h() {
        release();
    }
}
