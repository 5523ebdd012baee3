package a2;

/**
 * Stand-in for androidx.room.RoomDatabase under the lowered name a2.r_2 (the app's database extends
 * it): c() = beginTransaction, q() = setTransactionSuccessful, k() = endTransaction,
 * d(sql) = compileStatement.
 */
public abstract class r_2 extends app.sql.SqliteDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void q() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }

    public final i2.j_2 d(String sql) {
        return compileStatement(sql);
    }
}
