package u3;

/**
 * Stand-in for the R8-merged holder u3.a_2, Kotlin members only (kotlin.ResultKt): N = throwOnFailure,
 * q = createFailure. Its Compose members belong with the Compose stand-ins.
 */
public final class a_2 {
    private a_2() {
    }

    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
