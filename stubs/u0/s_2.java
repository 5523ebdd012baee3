// Stand-in for androidx.compose.ui.graphics.Color (a value class) under the lowered name u0.s_2:
// the boxed colour, a holding its packed long value; the statics are Color.Black (b), White (c),
// Transparent (f), copy(alpha) (b(color, alpha)) and alpha (d).
package u0;

import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import java.util.function.Supplier;

public class s_2 implements Supplier<Object> {
    private static final MethodHandle BOX = Z.Forward.bind(Color.class, "box-impl", Color.class, long.class);
    private static final MethodHandle COPY = Z.Forward.bind(Color.class, "copy-wmQWz5c$default", long.class,
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle ALPHA = Z.Forward.bind(Color.class, "getAlpha-impl", float.class, long.class);

    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    public static final long c = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    public static final long f = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** The colour with its alpha replaced. */
    public static long b(long color, float alpha) {
        try {
            return (long) COPY.invokeExact(color, alpha, 0f, 0f, 0f, 0b1110, (Object) null);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static float d(long color) {
        try {
            return (float) ALPHA.invokeExact(color);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    /** The real boxed Color. */
    @Override
    public Object get() {
        try {
            return (Color) BOX.invokeExact(a);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a);
    }
}
