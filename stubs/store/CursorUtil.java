package store;

/**
 * Stand-in for the R8-merged holder store.CursorUtil, Room members only: columnIndex(cursor, name)
 * = androidx.room.util.CursorUtil.getColumnIndexOrThrow. Its other members (Compose cards) belong
 * to other code merged into the same class, except getValue(key), the build-config lookup.
 */
public final class CursorUtil {
    /** The panel, backend, playback and TMDB base URLs: all empty in this build; System properties set them at run time. */
    private static final java.util.Map<String, String> BUILD_CONFIG = java.util.Map.of(
            "PANEL_BASE_URL", "",
            "BACKEND_BASE_URL", "",
            "PLAYBACK_BASE_URL", "",
            "TMDB_BASE_URL", "");

    private CursorUtil() {
    }

    public static int columnIndex(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static String getValue(String key) {
        return BUILD_CONFIG.get(key);
    }
}
