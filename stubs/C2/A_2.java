// Stand-in for an R8-merged navigation-options lambda under the lowered name C2.A_2, the kind the
// code builds: 1 = popUpTo(route) { inclusive = true } (leaving a login or purchase route behind).
package C2;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class A_2 implements Function1<NavOptionsBuilder, Unit> {
    public final String route;
    public final int kind;

    public A_2(String route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavOptionsBuilder builder) {
        builder.popUpTo(route, (PopUpToBuilder popUpTo) -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
