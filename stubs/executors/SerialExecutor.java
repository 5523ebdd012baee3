// Stand-in for WorkManager's androidx.work.impl.utils.SerialExecutorImpl under the name
// executors.SerialExecutor: it is the real serial executor.
package executors;

import java.util.concurrent.Executor;

public final class SerialExecutor extends androidx.work.impl.utils.SerialExecutorImpl {
    public SerialExecutor(Executor executor) {
        super(executor);
    }
}
