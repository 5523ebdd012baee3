// Stand-in for androidx.compose.material3.ColorScheme under the lowered name W.u_2: the colours of
// a real scheme as the packed longs the lowered code reads (a primary, b onPrimary, j tertiary,
// n background, p surface, q_3 onSurface, r surfaceVariant, w error).
package W;

import androidx.compose.material3.ColorScheme;

public final class u_2 {
    public final long a, b, j, n, p, q_3, r, w;

    public u_2(ColorScheme s) {
        a = color(s, "getPrimary-0d7_KjU");
        b = color(s, "getOnPrimary-0d7_KjU");
        j = color(s, "getTertiary-0d7_KjU");
        n = color(s, "getBackground-0d7_KjU");
        p = color(s, "getSurface-0d7_KjU");
        q_3 = color(s, "getOnSurface-0d7_KjU");
        r = color(s, "getSurfaceVariant-0d7_KjU");
        w = color(s, "getError-0d7_KjU");
    }

    private static long color(ColorScheme s, String getter) {
        try {
            return (long) Z.Forward.bindMember(ColorScheme.class, getter, long.class).invokeExact(s);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
