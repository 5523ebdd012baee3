/*
 * Resumes GuideRepository.invoke. invokeSuspend stores the delivered result, sets the sign bit of
 * label, and calls invoke again with null and this continuation, which the owner receives as its
 * continuation.
 */
package app.live2;

import app.guide.GuideRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the owner's suspending {@code invoke} call.
 */
public final class OwnerThirdContinuation extends ContinuationImpl {
    public final GuideRepository owner;
    public Object result;
    public int label;

    public OwnerThirdContinuation(GuideRepository owner, Continuation not) {
        super(not);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
