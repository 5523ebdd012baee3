package app.sync;

/**
 * Saved call state for BackdropRepository.resolveApiKey.
 */
public final class ResumeContinuation extends l4.c_2 {
    public Object value;
    public int label;
    public final BackdropRepository owner;

    public ResumeContinuation(BackdropRepository backdropRepository, l4.c_2 completion) {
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
