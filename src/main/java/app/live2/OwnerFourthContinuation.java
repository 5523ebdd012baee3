/*
 * Resumes LiveStreamRepository.syncCatalog. invokeSuspend stores the result, sets the sign bit of
 * labelMask, and calls syncCatalog(0, 0L, this). The label, savedOwner and position fields sit
 * alongside for that method's state.
 */
package app.live2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link LiveStreamRepository#syncCatalog}, holding the
 * values saved across its suspension points.
 */
public final class OwnerFourthContinuation extends ContinuationImpl {
    public final LiveStreamRepository owner;
    public Object result;
    public int labelMask;

    public int label;
    public LiveStreamRepository savedOwner;
    public long position;

    public OwnerFourthContinuation(LiveStreamRepository owner, ContinuationImpl not) {
        super(not);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only labelMask receives the high bit here, and label is left as it was.
        this.labelMask |= Integer.MIN_VALUE;
        return owner.syncCatalog(0, 0L, this);
    }
}
