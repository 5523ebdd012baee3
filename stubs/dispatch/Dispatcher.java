// Stand-in for the R8-merged Executor lambda class under the name dispatch.Dispatcher (kind, owner):
// kind 2 is WorkManager's main-thread executor, which posts each task to the owner's main handler
// (app.exec.MainExecutor.mainHandler).
package dispatch;

import java.util.concurrent.Executor;

public final class Dispatcher implements Executor {
    public final int kind;
    public final Object owner;

    public Dispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        if (kind != 2) {
            throw new UnsupportedOperationException("dispatch.Dispatcher kind " + kind);
        }
        ((app.exec.MainExecutor) owner).mainHandler.post(command);
    }
}
