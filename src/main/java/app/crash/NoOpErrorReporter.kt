package app.crash

/**
 * Error reporter that drops every report.
 */
object NoOpErrorReporter : ErrorReporter {
    /**
     * False means the report was not delivered, just like a failed send.
     */
    override fun report(throwable: Throwable, context: Map<String, String>): Boolean = false
}
