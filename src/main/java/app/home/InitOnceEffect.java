/*
 * Runs an update check as a coroutine body and skips it whenever the captured UpdateViewModel's
 * hasChecked flag is already true. invoke makes a fresh copy through create and calls
 * invokeSuspend on it directly. Every copy shares the same loader, so the guard lives on the view
 * model, not on this object.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Lambdas generated to implement composable methods.
public final class InitOnceEffect extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final app.update.UpdateViewModel loader;

    public InitOnceEffect(app.update.UpdateViewModel aLoader, Continuation completion)
    {
        super(2, completion);
        loader = aLoader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        // The value argument is ignored; only the captured loader carries over to the copy.
        return new InitOnceEffect(loader, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitOnceEffect effect = (InitOnceEffect) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        u3.a_2.N(result);
        app.update.UpdateViewModel loaderValue = this.loader;
        boolean isLoaded = loaderValue.getHasChecked();
        // Start loading only on the first run.
        if (!isLoaded) {
            // The flag is set before checkForUpdates(false) runs, so even if that call throws,
            // later runs find it true and skip the check.
            loaderValue.setHasChecked(true);
            loaderValue.checkForUpdates(false);
        }

        return kotlin.Unit.INSTANCE;
    }

}
