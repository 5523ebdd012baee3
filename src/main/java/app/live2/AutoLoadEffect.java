/*
 * Runs a coroutine body that starts a channel refresh only when three shared holders agree: the
 * item list is empty, the loading state reports false and the loaded flag is false. In that case
 * it sets the flag to true and then calls refreshChannels on the view model. The body never
 * suspends. It always finishes with Unit.
 */
package app.live2;

import Z.Y_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AutoLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Y_2 items;
    public final LiveTvViewModel viewModel;
    public final Y_2 state;
    public final Y_2 loaded;

    public AutoLoadEffect(LiveTvViewModel p1, Y_2 p2, Y_2 p3,
                          Y_2 p4, Continuation p5) {
        // The arity of 2 matches Function2, and p5 is the completion continuation handed to
        // SuspendLambda.
        super(2, p5);
        this.viewModel = p1;
        this.items = p2;
        this.state = p3;
        this.loaded = p4;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // create passes the same four holders to the new instance. A flag set by one run is
        // therefore seen by every later instance made from it.
        return new AutoLoadEffect(this.viewModel, this.items, this.state, this.loaded, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance for each call and runs its body with Unit. The body never
        // returns COROUTINE_SUSPENDED, so Unit is returned directly.
        AutoLoadEffect __ = (AutoLoadEffect) create(p1,
                (Continuation) p2);
        Unit ret = Unit.INSTANCE;
        __.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons p = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        // Refresh once when nothing is loaded and no load is in progress.
        if (((List) this.items.getValue()).isEmpty()
                && !((LiveUiState) this.state.getValue()).getLoading()
                && !((Boolean) this.loaded.getValue()).booleanValue()) {
            // The flag is set before refreshChannels is called. A later run that still finds the
            // list empty skips the refresh unless the flag is set back to false.
            Y_2 e = this.loaded;
            e.setValue(Boolean.TRUE);
            this.viewModel.refreshChannels();
        }
        return Unit.INSTANCE;
    }
}
