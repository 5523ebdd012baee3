package a2;

/**
 * Stand-in for androidx.room.SharedSQLiteStatement under the lowered name a2.y_2 (MediaStatement and
 * WorkSpecStatement extend it): d() = createQuery, a() = acquire, k(statement) = release.
 */
public abstract class y_2 extends app.sql.StatementPool {
    public y_2(r_2 database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    public final i2.j_2 a() {
        return (i2.j_2) acquire();
    }

    public final void k(i2.j_2 statement) {
        release(statement);
    }
}
