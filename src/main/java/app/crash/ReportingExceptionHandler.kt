package app.crash

/**
 * Reports uncaught exceptions, then forwards them to the previous handler if there is one.
 */
class ReportingExceptionHandler(
    private val errorReporter: ErrorReporter,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Reports first, because the previous handler may end the process.
        errorReporter.report(throwable, mapOf("source" to "uncaughtException", "thread" to thread.name))

        // With no previous handler, the exception stops here after reporting.
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
