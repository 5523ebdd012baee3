package D4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under the lowered name D4.v_2, whose handleException is named n. */
public interface v_2 extends CoroutineExceptionHandler {
    void n(CoroutineContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        n(context, exception);
    }
}
