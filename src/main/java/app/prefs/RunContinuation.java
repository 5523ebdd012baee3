/*
 * Resume frame for the static ConstraintWorkerUtils.countUnfinishedWork. It holds no owner; the
 * state is kept in result and label.
 */
package app.prefs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are passed as null; the call re-enters with this frame.
        return ConstraintWorkerUtils.countUnfinishedWork(null, null, this);
    }

    public RunContinuation(Continuation continuation) {
        super(continuation);
    }
}
