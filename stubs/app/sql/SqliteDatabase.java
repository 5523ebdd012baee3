package app.sql;

/**
 * Stand-in for androidx.room.RoomDatabase under the readable name SqliteDatabase: the app's
 * database extends it (through a2.r_2). beginTransaction, setTransactionSuccessful and
 * endTransaction are Room's own; compileStatement hands back Room's statement wrapped as the
 * i2.j_2 / SqlStatement the lowered code works with.
 */
public abstract class SqliteDatabase extends androidx.room.RoomDatabase {
    @Override
    public i2.j_2 compileStatement(String sql) {
        return new i2.j_2(super.compileStatement(sql));
    }
}
