// Stand-in for kotlinx.coroutines.ExecutorsKt under the name coroutines.CoroutineLaunchers: scopeFor
// is Executor.asCoroutineDispatcher() (ExecutorsKt.from).
package coroutines;

import java.util.concurrent.Executor;

public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static PlaybackConfig scopeFor(Executor executor) {
        return new PlaybackConfig(kotlinx.coroutines.ExecutorsKt.from(executor));
    }
}
