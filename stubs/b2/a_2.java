package b2;

/**
 * Stand-in for androidx.room.migration.Migration under the lowered name b2.a_2 (app.model.Migration
 * extends it): a(db) = migrate, handed the database as i2.c_2.
 */
public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(i2.c_2 db);

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        a(new i2.c_2(db));
    }
}
