/*
 * Writes a profile's id into a MutablePreferences under the owning ProfileManager's key, as a
 * two-argument suspend lambda. create copies the captured manager and profile into a fresh
 * instance and puts the incoming preferences in flowValue, and invoke builds that instance and
 * runs its body at once. The body does not suspend, so the write completes within the single call.
 */
package app.login.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.di.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import app.model.ProfileEntity;

public final class CollectFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileManager owner;
    public final ProfileEntity request;
    /**
     * Set only by create and read as MutablePreferences by the body, so it must be filled before
     * invokeSuspend runs.
     */
    public Object flowValue;

    public CollectFlowLambda(ProfileManager owner, ProfileEntity request, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each run's flowValue apart, so the lambda can be invoked
        // many times without shared state.
        CollectFlowLambda lambda = new CollectFlowLambda(owner, request, completion);
        lambda.flowValue = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be MutablePreferences and p1 a Continuation, or the casts throw. The body runs at once,
        // and Unit is returned whatever invokeSuspend gives back.
        CollectFlowLambda lambda = (CollectFlowLambda) create((MutablePreferences) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) flowValue;
        Preferences.Key key = owner.preferencesKey;
        // The id is read when the body runs, not when the lambda is created.
        long id = request.id;
        // Stores the profile id under the manager's preferences key
        prefs.set(key, new Long(id));
        return Unit.INSTANCE;
    }
}
