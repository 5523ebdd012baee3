// Stand-in for the merged holder app.ui.util.DbUtil (Room's DBUtil with the app's helpers); here its
// error-text helper.
package app.ui.util

object DbUtil {
    /** "message: cause's message", or the cause's class name when it has no message. */
    @JvmStatic
    fun messageWithCause(message: String, cause: Throwable): String =
        "$message: " + (cause.message?.takeIf { it.isNotBlank() } ?: cause.javaClass.simpleName)
}
