package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for emitter.emit; the sign bit set on label tells emit it is resuming, not starting, when
 * it is re-entered.
 */
public final class VmCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgramWindowEmitter emitter;

    public VmCallContinuation(ProgramWindowEmitter programWindowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = programWindowEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
