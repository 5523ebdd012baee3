package app.sql;

/**
 * Stand-in for androidx.room.SharedSQLiteStatement under the readable name StatementPool: acquire
 * and release are Room's; the statement comes back as the SqlStatement the app's database compiles.
 */
public abstract class StatementPool extends androidx.room.SharedSQLiteStatement {
    public StatementPool(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public app.sqlite.SqlStatement acquire() {
        return (app.sqlite.SqlStatement) super.acquire();
    }
}
