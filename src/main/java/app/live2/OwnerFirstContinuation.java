/*
 * Resumes SettingsMapper.emit. invokeSuspend stores the delivered result, sets the sign bit of
 * label, and calls emit again with a null first argument and this continuation.
 */
package app.live2;

import app.prefs.SettingsMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the owner's suspending {@code invoke} call.
 */
public final class OwnerFirstContinuation extends ContinuationImpl {
    public final SettingsMapper owner;
    public Object result;
    public int label;

    public OwnerFirstContinuation(SettingsMapper owner, Continuation not) {
        super(not);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label intact. For example, a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
