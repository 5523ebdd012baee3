/*
 * Resume frame for ConstraintTrackingWorker.e: it stores the resumed value and re-enters e with
 * itself as the continuation.
 */
package app.prefs;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import o2.v_2;

public final class ConstraintsCheckContinuation extends ContinuationImpl {
    /**
     * worker2 is the only field invokeSuspend reads; worker and constraints are not written in
     * this class.
     */
    public final ConstraintTrackingWorker worker2;
    public ConstraintTrackingWorker worker;
    public Object result;
    public v_2 constraints;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label lets the re-entered call tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.worker2, this);
    }

    public ConstraintsCheckContinuation(ConstraintTrackingWorker constraintTrackingWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = constraintTrackingWorker;
    }
}
