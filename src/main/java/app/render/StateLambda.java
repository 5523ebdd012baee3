package app.render;

import kotlin.jvm.functions.Function0;

/**
 * Click handler that sets a boolean state: kind 17 (the settings' Clear Cache button) sets it to
 * true, which opens the confirmation dialog the state controls.
 */
public final class StateLambda implements Function0 {
    public final Z.Y_2 state;
    public final int kind;

    public StateLambda(Z.Y_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
