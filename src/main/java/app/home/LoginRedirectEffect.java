/*
 * Redirects to home after sign-in as a coroutine body. When it runs, it reads the auth state from
 * userState. If the user is authenticated and pendingRoute is one of two listed routes, it issues
 * a navigation to "home" through navState and then calls AppViewModel.selectDestination with the
 * same route. Each run uses a new instance made by create, which carries the same four captured
 * values.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Lambdas generated to implement composable methods.
public final class LoginRedirectEffect extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String pendingRoute;
    public final W1.D_2 navState;
    public final AppViewModel navigator;
    public final Z.Y_2 userState;

    public LoginRedirectEffect(String aPendingRoute, W1.D_2 aNavState, AppViewModel aNavigator, Z.Y_2 aUserState, Continuation completion)
    {
        super(2, completion);
        pendingRoute = aPendingRoute;
        navState = aNavState;
        navigator = aNavigator;
        userState = aUserState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new LoginRedirectEffect(pendingRoute, navState, this.navigator, this.userState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invokeSuspend runs here and its result is dropped, so invoke always returns kotlin.Unit.INSTANCE.
        LoginRedirectEffect effect = (LoginRedirectEffect) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        u3.a_2.N(result);
        // Leave a login or purchase route for home once the user state flag is set.
        if ((((app.auth.AuthUiState) userState.getValue()).getAuthenticated()) && g4.n_2.j0((Iterable) g4.H_2.N(new String[]{"login", "purchase"}), pendingRoute)) {
            final String str = pendingRoute;
            // The pending route and 1 are wrapped, passed through x2.e_2.K and handed to W1.D_2.l
            // along with the literal 4. Both this call and selectDestination use the "home"
            // string, so the two must change together.
            C2.A_2 navOptions = new C2.A_2(str, 1);
            W1.D_2.l(navState, "home", x2.e_2.K(navOptions), 4);
            this.navigator.selectDestination("home");
        }

        return kotlin.Unit.INSTANCE;
    }

}
