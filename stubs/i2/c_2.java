package i2;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under the lowered name i2.c_2, as a
 * migration receives it (see b2.a_2): i(sql) = execSQL on the database being migrated.
 */
public final class c_2 {
    public final androidx.sqlite.db.SupportSQLiteDatabase database;

    public c_2(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.database = database;
    }

    public final void i(String sql) {
        database.execSQL(sql);
    }
}
