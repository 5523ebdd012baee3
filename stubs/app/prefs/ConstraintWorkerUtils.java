// Stand-in for WorkManager's constraint-tracking helpers (androidx.work.impl.constraints, the
// WorkConstraintsTracker file) under the name app.prefs.ConstraintWorkerUtils: TAG is its log tag;
// countUnfinishedWork, the suspend function RunContinuation resumes, is library internals this build
// doesn't have (it throws; nothing of the app calls it).
package app.prefs;

import kotlin.coroutines.Continuation;

public final class ConstraintWorkerUtils {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");

    private ConstraintWorkerUtils() {
    }

    public static Object countUnfinishedWork(Object first, Object second, Continuation<?> continuation) {
        throw new UnsupportedOperationException("WorkManager's constraint tracking is not in this build");
    }
}
