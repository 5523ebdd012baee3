package app.crash

/** Sends an error report; true when it was delivered. */
fun interface ErrorReporter {
    fun report(throwable: Throwable, context: Map<String, String>): Boolean
}
