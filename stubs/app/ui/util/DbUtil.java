package app.ui.util;

/**
 * Stand-in for the R8-merged holder app.ui.util.DbUtil, Room members only: query(db, query) =
 * androidx.room.util.DBUtil.query(db, query, false, null). Its other members (composables) belong
 * to other code merged into the same class, except messageWithCause, the app's error text.
 */
public final class DbUtil {
    private DbUtil() {
    }

    public static android.database.Cursor query(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }

    /** "message: cause's message", or the cause's class name when it has no message. */
    public static String messageWithCause(String message, Throwable cause) {
        String text = cause.getMessage();
        return message + ": " + (text == null || text.isBlank() ? cause.getClass().getSimpleName() : text);
    }
}
