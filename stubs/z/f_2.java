// Stand-in for androidx.compose.foundation.layout.Arrangement under the lowered name z.f_2: a Start,
// c Top, d Bottom, e Center, g(space) spacedBy.
package z;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;

/**
 * Wraps the library's Arrangement Start, Top, Bottom, Center and spacedBy results in b_2 and d_2
 * holders.
 */
public final class f_2 {
    private static final MethodHandle SPACED_BY = Z.Forward.bindMember(Arrangement.class, "spacedBy-0680j_4",
            Arrangement.HorizontalOrVertical.class, float.class);
    public static final b_2 a = new b_2(Arrangement.INSTANCE.getStart());
    public static final b_2 c = new b_2(Arrangement.INSTANCE.getTop());
    public static final b_2 d = new b_2(Arrangement.INSTANCE.getBottom());
    public static final b_2 e = new b_2(Arrangement.INSTANCE.getCenter());

    private f_2() {
    }

    public static d_2 g(float space) {
        try {
            return new d_2((Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
