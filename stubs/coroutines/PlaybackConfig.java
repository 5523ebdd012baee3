// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name coroutines.PlaybackConfig, the
// type of WorkManager's task dispatcher in app.exec.MainExecutor: a holder of the real dispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaybackConfig {
    public final CoroutineDispatcher real;

    public PlaybackConfig(CoroutineDispatcher real) {
        this.real = real;
    }
}
