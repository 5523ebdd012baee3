package store;

/**
 * Stand-in for the R8-merged holder store.CursorUtil, Room members only: columnIndex(cursor, name)
 * = androidx.room.util.CursorUtil.getColumnIndexOrThrow. Its other members (Compose cards) belong
 * to other code merged into the same class.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
