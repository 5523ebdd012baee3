/*
 * Kotlin coroutine body that, when the captured load flag is false and either the keep-open flag
 * is set or the captured list has entries, passes the captured sheet state to s0.t_2.a and routes
 * any Throwable from that call to u3.a_2.q. create copies the four captured values into a fresh
 * instance tied to the given continuation and stores the scope. invoke chains create with
 * invokeSuspend, so each invocation runs on a new instance.
 */
package app.series;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that uses the captured load flag, items and sheet state. It does its work in one
 * pass and always returns kotlin.Unit.INSTANCE without suspending.
 */
public final class CloseSheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isLoaded;
    public final List $items;
    public final boolean $keepOpenOnEmpty;
    public final s0.t_2 $sheetState;
    public Object scope;

    public CloseSheetEffect(boolean isLoaded, boolean keepOpenOnEmpty, List items, s0.t_2 sheetState, Continuation continuation) {
        super(2, continuation);
        this.$isLoaded = isLoaded;
        this.$keepOpenOnEmpty = keepOpenOnEmpty;
        this.$items = items;
        this.$sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CloseSheetEffect closeSheetEffect = new CloseSheetEffect(this.$isLoaded, this.$keepOpenOnEmpty, this.$items, this.$sheetState, continuation);
        closeSheetEffect.scope = obj;
        return closeSheetEffect;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseSheetEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.a_2.N(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        if (!this.$isLoaded) {
            boolean keepOpenOnEmpty = this.$keepOpenOnEmpty;
            List items = this.$items;
            // Worked cases with the load flag false: keep-open false with an empty list skips the
            // call, while keep-open true with an empty list, or any non-empty list, makes it.
            if (keepOpenOnEmpty || !items.isEmpty()) {
                try {
                    s0.t_2.a(this.$sheetState);
                } catch (Throwable throwable) {
                    u3.a_2.q(throwable);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
