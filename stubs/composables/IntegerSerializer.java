package composables;

/** Stand-in for kotlinx.coroutines' empty stack trace holder under the name composables.IntegerSerializer (= traces.StackTraces). */
public final class IntegerSerializer {
    public static final StackTraceElement[] EmptyStackTrace = traces.StackTraces.EmptyStackTrace;

    private IntegerSerializer() {
    }
}
