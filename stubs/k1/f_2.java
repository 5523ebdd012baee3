// Stand-in for androidx.compose.ui.unit.Dp (a value class) under the lowered name k1.f_2: the boxed
// dp, d its value; a(a, b) compares two dp values.
package k1;

import java.util.function.Supplier;

public final class f_2 implements Comparable<f_2>, Supplier<Object> {
    private static final java.lang.invoke.MethodHandle BOX = Z.Forward.bind(androidx.compose.ui.unit.Dp.class,
            "box-impl", androidx.compose.ui.unit.Dp.class, float.class);
    public final float d;

    public f_2(float value) {
        this.d = value;
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(d, other.d);
    }

    /** The real boxed Dp. */
    @Override
    public Object get() {
        try {
            return BOX.invoke(d);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Float.compare(((f_2) other).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
