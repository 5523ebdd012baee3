/*
 * A no-argument callback that writes its fixed long value into the given state holder each time it
 * runs, so repeated calls store the same value again.
 */
package app.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.runtime.MutableStateHolder;

import java.util.List;

public final class SetStateAction implements Function0 {
    public final long value;
    public final MutableStateHolder state;

    public SetStateAction(long value, MutableStateHolder state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        List avatarColors = ProfileScreensKt.avatarColors;
        // Boxed as a Long, so readers using Number.longValue get the original value back.
        Long boxed = value;
        this.state.setValue(boxed);
        return Unit.INSTANCE;
    }
}
