// Stand-in for the foundation-layout facades R8 merged under the lowered name z.a_2: e is Spacer,
// l offset(x), n padding(all), o padding(horizontal, vertical), p and q padding with defaults.
package z;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import n0.p_2;

/**
 * Calls the foundation-layout Spacer, padding and offset functions through method handles held in
 * static fields. It unwraps each n0.Modifier by its real field and wraps the returned Modifier in
 * p_2.
 */
public final class a_2 {
    private static final MethodHandle PADDING = Z.Forward.bind(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle PADDING2 = Z.Forward.bind(PaddingKt.class, "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    private static final MethodHandle PADDING2_DEFAULT = Z.Forward.bind(PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING4_DEFAULT = Z.Forward.bind(PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle OFFSET = Z.Forward.bind(androidx.compose.foundation.layout.OffsetKt.class,
            "offset-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    private a_2() {
    }

    public static void e(Composer composer, n0.Modifier modifier) {
        SpacerKt.Spacer(modifier.real, composer, 0);
    }

    public static p_2 n(n0.Modifier m, float all) {
        try {
            return new p_2((Modifier) PADDING.invokeExact(m.real, all));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 o(n0.Modifier m, float horizontal, float vertical) {
        try {
            return new p_2((Modifier) PADDING2.invokeExact(m.real, horizontal, vertical));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 l(float x) {
        try {
            // Unlike the library's offset, which extends a given modifier and takes a y offset,
            // this always starts from the empty Modifier and fixes y at 0.
            return new p_2((Modifier) OFFSET.invokeExact((Modifier) Modifier.Companion, x, 0f));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 p(n0.Modifier m, float horizontal, float vertical, int defaults) {
        try {
            return new p_2((Modifier) PADDING2_DEFAULT.invokeExact(m.real, horizontal, vertical, defaults, (Object) null));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 q(n0.Modifier m, float start, float top, float end, float bottom, int defaults) {
        try {
            return new p_2((Modifier) PADDING4_DEFAULT.invokeExact(m.real, start, top, end, bottom, defaults,
                    (Object) null));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
