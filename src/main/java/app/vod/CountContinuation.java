/*
 * Resume frame for VodRepository.markCacheFresh, which holds that repository and the stored resume
 * value.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public final VodRepository service;
    public int label2;
    public Object result;
    public int label;
    public long offset;
    public VodRepository owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Here the sign bit goes on label2, not label, so label is left free for other state.
        this.label2 |= Integer.MIN_VALUE;
        return this.service.markCacheFresh(0, 0L, this);
    }

    public CountContinuation(VodRepository vodRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = vodRepository;
    }
}
