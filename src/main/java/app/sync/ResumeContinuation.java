package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved call state for BackdropRepository.resolveApiKey.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final BackdropRepository owner;

    public ResumeContinuation(BackdropRepository backdropRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = backdropRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        // Re-enters resolveApiKey with this object so the call carries on from label.
        return this.owner.resolveApiKey(this);
    }
}
