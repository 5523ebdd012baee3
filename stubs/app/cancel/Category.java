package app.cancel;

/** Stand-in for kotlinx.coroutines' empty stack trace holder under the name app.cancel.Category (= traces.StackTraces). */
final class Category {
    static final StackTraceElement[] EmptyStackTrace = traces.StackTraces.EmptyStackTrace;

    private Category() {
    }
}
