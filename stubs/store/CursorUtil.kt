// Stand-in for the merged holder store.CursorUtil (Room's CursorUtil with the app's helpers):
// columnIndex(cursor, name) = CursorUtil.getColumnIndexOrThrow, and its build-config lookup:
// getValue(key) reads the build's values, which are all empty in this build.
package store

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object CursorUtil {
    /** The panel, backend, playback and TMDB base URLs; System properties (xtream.*BaseUrl) set them at run time. */
    private val buildConfig = mapOf(
        "PANEL_BASE_URL" to "",
        "BACKEND_BASE_URL" to "",
        "PLAYBACK_BASE_URL" to "",
        "TMDB_BASE_URL" to "",
    )

    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    @JvmStatic
    fun getValue(key: String): String? = buildConfig[key]
}
