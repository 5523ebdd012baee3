/*
 * Stores a profile's id under the owning ProfileManager's key on the app's own Preferences type,
 * as a two-argument suspend lambda. create returns a new instance carrying the manager, the
 * profile and the incoming preferences in flowValue, and invoke runs that instance's body once and
 * returns Unit.
 */
package app.login.ui;

import app.coroutines.Continuation;
import app.coroutines.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.datastore.Preferences;
import app.datastore.PreferencesKey;
import app.di.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import app.model.ProfileEntity;

public final class CollectStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileManager owner;
    public final ProfileEntity request;
    public Object flowValue;

    public CollectStateLambda(ProfileManager owner, ProfileEntity request, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectStateLambda lambda = new CollectStateLambda(owner, request, completion);
        lambda.flowValue = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Preferences and p1 a Continuation or the casts throw; whatever
        // invokeSuspend returns is dropped in favour of Unit.
        CollectStateLambda lambda = (CollectStateLambda) create((Preferences) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // flowValue is null unless this instance came from create, so the body relies on create
        // having run first.
        Preferences prefs = (Preferences) flowValue;
        PreferencesKey key = owner.preferencesKey;
        long id = request.id;
        // Stores the profile id under the manager's preferences key
        prefs.set(key, new Long(id));
        return Unit.INSTANCE;
    }
}
