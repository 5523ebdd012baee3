/*
 * Saved state for BackdropRepository.refresh. It keeps a Mutex, the repository, a list, the
 * current item and a long time across a suspension, along with value and label. invokeSuspend
 * stores the resumed value, sets label's sign bit and calls refresh again with 0L and this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import kotlinx.coroutines.sync.Mutex;

public final class StreamsContinuation extends ContinuationImpl {
    public Object value;
    public Mutex lock;
    public BackdropRepository store;
    public List transform;
    public Object item;
    public long time;
    public int label;
    public final BackdropRepository owner;

    public StreamsContinuation(BackdropRepository backdropRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = backdropRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(0L, this);
    }
}
