/*
 * Resume frame for ConstraintTrackingWorker.d. It keeps the worker and stores the resumed value.
 */
package app.prefs;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackingWorkerContinuation extends ContinuationImpl {
    public final ConstraintTrackingWorker worker;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The three middle arguments are null on resume, so d must take its state from this frame
        // rather than from them.
        return ConstraintTrackingWorker.d(this.worker, null, null, null, this);
    }

    public TrackingWorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = constraintTrackingWorker;
    }
}
