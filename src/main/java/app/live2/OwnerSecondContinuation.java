/*
 * Resumes ProgramWindowEmitter.emit. invokeSuspend stores the delivered result, ORs
 * Integer.MIN_VALUE into label, and calls emit again with null and this continuation.
 */
package app.live2;

import app.playback.ProgramWindowEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the owner's suspending {@code invoke} call.
 */
public final class OwnerSecondContinuation extends ContinuationImpl {
    public final ProgramWindowEmitter owner;
    public Object result;
    public int label;

    public OwnerSecondContinuation(ProgramWindowEmitter owner, Continuation not) {
        super(not);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, a label of 2 becomes 0x80000002, so the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
