// Stand-in for androidx.compose.runtime.Updater and RecomposeScopeImplKt under the name
// app.ui.runtime.ComposeHelpers (the same as Z.r_2): set, setInt (the key hash), setNoValue
// (reconcile), updateChangedFlags.
package app.ui.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        Z.r_2.F(composer, value, setter);
    }

    public static void setInt(androidx.compose.runtime.Composer composer, int value, Function2 setter) {
        Z.r_2.w(composer, value, setter);
    }

    public static void setNoValue(androidx.compose.runtime.Composer composer, Function1 block) {
        Z.r_2.B(composer, block);
    }

    public static int updateChangedFlags(int flags) {
        return Z.r_2.I(flags);
    }
}
