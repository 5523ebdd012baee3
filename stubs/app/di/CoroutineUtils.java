package app.di;

/**
 * Stand-in for the R8-merged holder app.di.CoroutineUtils, Kotlin members only (kotlin.ResultKt):
 * throwOnFailure and checkResult both rethrow a failed result. Its Compose and ViewModel members
 * belong with those libraries' stand-ins.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
