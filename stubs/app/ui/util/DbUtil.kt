// Stand-in for the merged holder app.ui.util.DbUtil (Room's DBUtil with the app's helpers):
// query(db, query) = DBUtil.query(db, query, false, null), and its error-text helper.
package app.ui.util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

object DbUtil {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

    /** "message: cause's message", or the cause's class name when it has no message. */
    @JvmStatic
    fun messageWithCause(message: String, cause: Throwable): String =
        "$message: " + (cause.message?.takeIf { it.isNotBlank() } ?: cause.javaClass.simpleName)
}
