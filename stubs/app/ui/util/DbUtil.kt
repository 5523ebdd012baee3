// Stand-in for the merged holder app.ui.util.DbUtil: Room's DBUtil.query(db, query) (not
// cancellable, outside a transaction), the app's error-text helper, and ActionHandler, activity
// compose's BackHandler(enabled, onBack) as lowered code calls it (with the composer).
package app.ui.util

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object DbUtil {
    /** "message: cause's message", or the cause's class name when it has no message. */
    @JvmStatic
    fun messageWithCause(message: String, cause: Throwable): String =
        "$message: " + (cause.message?.takeIf { it.isNotBlank() } ?: cause.javaClass.simpleName)

    @JvmStatic
    fun query(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery): android.database.Cursor =
        androidx.room.util.query(db, query, false, null)

    @JvmStatic
    fun ActionHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled, onBack) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
