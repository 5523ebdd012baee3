package W4;

/**
 * Stand-in for the R8-merged holder W4.d_2, Room members only: T(db, query) =
 * androidx.room.util.DBUtil.query(db, query, false, null). Its other members belong to other
 * libraries merged into the same class.
 */
public final class d_2 {
    private d_2() {
    }

    public static android.database.Cursor T(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }
}
