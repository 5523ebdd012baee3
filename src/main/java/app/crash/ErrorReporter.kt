package app.crash

/** Sends an error report; true when it was delivered. */
interface ErrorReporter {
    fun report(throwable: Throwable, context: Map<String, String>): Boolean
}
