package u3;

/**
 * Stand-in for the R8-merged holder u3.a_2, Kotlin members only (kotlin.ResultKt): N = throwOnFailure,
 * q = createFailure. The holder is also androidx.work.WorkerFactory (EpgWorkerFactory extends it and
 * overrides r = createWorker) and holds Compose members: those belong with the WorkManager and
 * Compose stand-ins.
 */
public abstract class a_2 {
    protected a_2() {
    }

    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
