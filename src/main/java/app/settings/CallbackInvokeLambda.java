/*
 * Wraps a one-argument callback and a ProfileEntity so they can be run later as a no-argument
 * function; invoke passes the stored item to the callback and returns kotlin.Unit.INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import app.model.ProfileEntity;

public final class CallbackInvokeLambda implements Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final ProfileEntity item;
    public final int kind;

    public CallbackInvokeLambda(kotlin.jvm.functions.Function1 callback, ProfileEntity item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the result, and the callback's
        // own return value is dropped.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;

            default:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;

        }
    }
}
