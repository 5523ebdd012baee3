// Stand-in for androidx.compose.runtime.Updater and RecomposeScopeImplKt under the name
// runtime.BuilderOps (the same as Z.r_2): update is set, updateInt set of the key hash, updateNode
// reconcile, changedBits updateChangedFlags.
package runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BuilderOps {
    private BuilderOps() {
    }

    public static void update(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        Z.r_2.F(composer, value, setter);
    }

    public static void updateInt(androidx.compose.runtime.Composer composer, int value, Function2 setter) {
        Z.r_2.w(composer, value, setter);
    }

    public static void updateNode(androidx.compose.runtime.Composer composer, Function1 block) {
        Z.r_2.B(composer, block);
    }

    public static int changedBits(int flags) {
        return Z.r_2.I(flags);
    }
}
