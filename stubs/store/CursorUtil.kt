// Stand-in for the merged holder store.CursorUtil: Room's CursorUtil.getColumnIndexOrThrow as
// columnIndex(cursor, name), and the build-config lookup getValue(key), whose values are all empty
// in this build; of the project's composables merged into it, the settings' LabelText and
// OptionButton.
package store

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CursorUtil {
    /** The panel, backend, playback and TMDB base URLs and the website (plans page); System properties (xtream.*) set them at run time. */
    private val buildConfig = mapOf(
        "PANEL_BASE_URL" to "",
        "BACKEND_BASE_URL" to "",
        "PLAYBACK_BASE_URL" to "",
        "TMDB_BASE_URL" to "",
        "WEBSITE_URL" to "",
    )

    @JvmStatic
    fun getValue(key: String): String? = buildConfig[key]

    @JvmStatic
    fun columnIndex(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)

    @JvmStatic
    @Composable
    fun LabelText(text: String) {
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }

    @JvmStatic
    @Composable
    fun OptionButton(text: String, enabled: Boolean, onClick: () -> Any?) {
        OutlinedButton(onClick = { onClick() }, enabled = enabled) { Text(text) }
    }
}
