package app.playback;

import app.prefs.SettingsMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for mapper.emit; the sign bit set on label tells emit it is resuming, not starting, when
 * it is re-entered.
 */
public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsMapper mapper;

    public ServiceCallContinuation(SettingsMapper settingsMapper, Continuation continuation) {
        super(continuation);
        this.mapper = settingsMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
