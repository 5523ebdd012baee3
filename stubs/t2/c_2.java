// Stand-in for the coroutine scope type under the lowered name t2.c_2 that WorkManager's constraint
// tracking lambda (app.prefs.ConstraintsChangedLogger) is invoked with (only cast to).
package t2;

public interface c_2 extends kotlinx.coroutines.CoroutineScope {
}
