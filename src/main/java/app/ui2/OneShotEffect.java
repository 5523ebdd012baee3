/*
 * Coroutine body that invokes the Function0 held in action at most once per start, and only while
 * skip is false and shown holds false. create copies skip and both holders into a fresh instance
 * bound to the given continuation. invoke builds an instance that way and runs invokeSuspend at
 * once. The body never suspends and ends with Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import Z.Y_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Runs the current action unless skipped or already shown.
public final class OneShotEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skip;
    public final Y_2 shown;
    public final Y_2 action;

    public OneShotEffect(boolean skip, Y_2 shown, Y_2 action, Continuation continuation) {
        super(2, continuation);
        this.skip = skip;
        this.shown = shown;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Y_2 action = this.action;
        return new OneShotEffect(this.skip, this.shown, action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        OneShotEffect effect = (OneShotEffect) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.a_2.N(obj);
        // Both holders are read through getValue on each run, so a shown value that has become
        // true, or a newer action, is seen; a true skip returns before shown is read.
        if (!this.skip && !((Boolean) this.shown.getValue()).booleanValue()) {
            ((Function0) this.action.getValue()).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
