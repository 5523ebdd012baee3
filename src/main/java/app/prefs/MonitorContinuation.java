package app.prefs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitorContinuation extends ContinuationImpl {
    public final SettingsMapper monitor;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above marks a resume of emit; the first argument is passed as null.
        return this.monitor.emit(null, this);
    }

    public MonitorContinuation(SettingsMapper settingsMapper, Continuation continuation) {
        super(continuation);
        this.monitor = settingsMapper;
    }
}
