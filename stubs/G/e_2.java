// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the lowered name G.e_2:
// a is CircleShape, a(radius) RoundedCornerShape(radius), a(int percent) RoundedCornerShape(percent).
package G;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;

public final class e_2 {
    private static final MethodHandle ROUNDED = Z.Forward.bind(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            RoundedCornerShape.class, float.class);
    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    private e_2() {
    }

    /**
     * The library returns the shape itself; this stub wraps it in a new d_2, which compares equal
     * when the shapes are equal.
     */
    public static d_2 a(int percent) {
        return new d_2(RoundedCornerShapeKt.RoundedCornerShape(percent));
    }

    public static d_2 a(float radius) {
        try {
            return new d_2((RoundedCornerShape) ROUNDED.invokeExact(radius));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
