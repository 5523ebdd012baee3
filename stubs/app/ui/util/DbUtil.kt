// Stand-in for the merged holder app.ui.util.DbUtil: Room's DBUtil.query(db, query) (not
// cancellable, outside a transaction) and the app's error-text helper.
package app.ui.util

object DbUtil {
    /** "message: cause's message", or the cause's class name when it has no message. */
    @JvmStatic
    fun messageWithCause(message: String, cause: Throwable): String =
        "$message: " + (cause.message?.takeIf { it.isNotBlank() } ?: cause.javaClass.simpleName)

    @JvmStatic
    fun query(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery): android.database.Cursor =
        androidx.room.util.query(db, query, false, null)
}
