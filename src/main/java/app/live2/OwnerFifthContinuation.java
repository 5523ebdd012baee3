/*
 * Resumes LiveStreamRepository.syncCredentials. invokeSuspend stores the delivered result, sets
 * the sign bit of label through OR with Integer.MIN_VALUE, and calls syncCredentials again with
 * null and this continuation. The saved fields carry values from one resumption to the next.
 */
package app.live2;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link LiveStreamRepository#syncCredentials}, holding the
 * values saved across its suspension points.
 */
public final class OwnerFifthContinuation extends ContinuationImpl {
    public final LiveStreamRepository owner;
    public Object result;
    public int label;
    public LiveStreamRepository savedOwner;
    public Collection savedItems;
    public Object savedFirst;

    public Object savedSecond;
    public Object savedThird;

    /**
     * The parent continuation goes to ContinuationImpl, and owner is the repository whose method
     * is called again on each resume.
     */
    public OwnerFifthContinuation(LiveStreamRepository owner, ContinuationImpl not) {
        super(not);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.syncCredentials(null, this);
    }
}
