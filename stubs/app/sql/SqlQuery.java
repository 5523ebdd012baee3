package app.sql;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under the readable name SqlQuery (a2.w extends it):
 * holds a query taken from Room's pool and hands every call on to it; release() gives it back.
 */
public class SqlQuery implements androidx.sqlite.db.SupportSQLiteQuery {
    public final androidx.room.RoomSQLiteQuery query;

    public SqlQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public final void release() {
        query.release();
    }

    public final void bindNull(int index) {
        query.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public final void bindInt(int index, int value) {
        query.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
