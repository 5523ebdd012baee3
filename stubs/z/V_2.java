// Stand-in for androidx.compose.foundation.layout.SizeKt under the lowered name z.V_2: b and c are
// fillMaxHeight() and fillMaxWidth() (the lowered guide names b fillHeight); c(m, f) fillMaxWidth(fraction), d height, h size, i size(w, h),
// k width.
package z;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import n0.p_2;

public final class V_2 {
    private static final MethodHandle WIDTH = Z.Forward.bind(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle HEIGHT = Z.Forward.bind(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE = Z.Forward.bind(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE2 = Z.Forward.bind(SizeKt.class, "size-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    /**
     * Fixed on the empty modifier, unlike fillMaxHeight and fillMaxWidth, which extend whatever
     * modifier they are called on; the fraction here is always 1.
     */
    public static final x_2 b = new x_2(SizeKt.fillMaxHeight(Modifier.Companion, 1f));
    public static final x_2 c = new x_2(SizeKt.fillMaxWidth(Modifier.Companion, 1f));

    private V_2() {
    }

    public static p_2 c(n0.Modifier m, float fraction) {
        return new p_2(SizeKt.fillMaxWidth(m.real, fraction));
    }

    public static p_2 d(n0.Modifier m, float height) {
        return apply(HEIGHT, m, height);
    }

    public static p_2 h(n0.Modifier m, float size) {
        return apply(SIZE, m, size);
    }

    public static p_2 i(n0.Modifier m, float width, float height) {
        try {
            return new p_2((Modifier) SIZE2.invokeExact(m.real, width, height));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 k(n0.Modifier m, float width) {
        return apply(WIDTH, m, width);
    }

    private static p_2 apply(MethodHandle h, n0.Modifier m, float dp) {
        try {
            return new p_2((Modifier) h.invokeExact(m.real, dp));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
