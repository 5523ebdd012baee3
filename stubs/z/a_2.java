// Stand-in for the foundation-layout facades R8 merged under the lowered name z.a_2: e is Spacer,
// n and o are padding(all) and padding(horizontal, vertical).
package z;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import n0.p_2;

public final class a_2 {
    private static final MethodHandle PADDING = Z.Forward.bind(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle PADDING2 = Z.Forward.bind(PaddingKt.class, "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    private a_2() {
    }

    public static void e(Composer composer, p_2 modifier) {
        SpacerKt.Spacer(modifier.real, composer, 0);
    }

    public static p_2 n(p_2 m, float all) {
        try {
            return new p_2((Modifier) PADDING.invokeExact(m.real, all));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 o(p_2 m, float horizontal, float vertical) {
        try {
            return new p_2((Modifier) PADDING2.invokeExact(m.real, horizontal, vertical));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
