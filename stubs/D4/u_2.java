package D4;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key under the lowered name D4.u_2 ({@code d}). */
public final class u_2 {
    public static final CoroutineExceptionHandler.Key d = CoroutineExceptionHandler.Key;

    private u_2() {
    }
}
