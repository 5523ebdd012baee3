package i2;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the lowered name i2.j_2: every
 * compiled statement of the app's database is one of these (see app.sql.SqliteDatabase), handing
 * each call on to the statement SQLite compiled. d() = executeUpdateDelete, w = bindLong,
 * f = bindString.
 */
public class j_2 implements app.sqlite.SqlStatement {
    public final androidx.sqlite.db.SupportSQLiteStatement statement;

    public j_2(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final int d() {
        return statement.executeUpdateDelete();
    }

    public final void w(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void f(int index, String value) {
        statement.bindString(index, value);
    }

    @Override public void execute() { statement.execute(); }
    @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
    @Override public long executeInsert() { return statement.executeInsert(); }
    @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { statement.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() throws java.io.IOException { statement.close(); }
}
