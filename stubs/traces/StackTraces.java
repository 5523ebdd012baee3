package traces;

/** Stand-in for kotlinx.coroutines' empty stack trace holder under the name traces.StackTraces. */
public final class StackTraces {
    public static final StackTraceElement[] EmptyStackTrace = new StackTraceElement[0];

    private StackTraces() {
    }
}
