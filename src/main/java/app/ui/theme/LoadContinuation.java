package app.ui.theme;

import app.prefs.SettingsMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsMapper service;
    public int label;

    public LoadContinuation(SettingsMapper settingsMapper, Continuation continuation) {
        super(continuation);
        this.service = settingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so SettingsMapper.emit picks up at its saved label with
        // the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
