// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the lowered name u0.n_2: a(colors)
// and b(colorStops) are verticalGradient over the boxed colours u0.s_2.
package u0;

import androidx.compose.ui.graphics.Brush;
import java.lang.invoke.MethodHandle;
import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    /**
     * a and b pass mask 0b1110, leaving startY, endY and tileMode at Compose's defaults (0,
     * infinity, Clamp); the zeros given are ignored, unlike verticalGradient's settable
     * parameters.
     */
    private static final MethodHandle VERTICAL = Z.Forward.bind(Brush.Companion.class, "verticalGradient-8A-3gB4$default",
            Brush.class, Brush.Companion.class, List.class, float.class, float.class, int.class, int.class, Object.class);

    private static final MethodHandle VERTICAL_STOPS = Z.Forward.bind(Brush.Companion.class,
            "verticalGradient-8A-3gB4$default", Brush.class, Brush.Companion.class, kotlin.Pair[].class, float.class,
            float.class, int.class, int.class, Object.class);

    private n_2() {
    }

    public static o_2 a(List<?> colors) {
        List<Object> real = new ArrayList<>();
        for (Object color : colors) real.add(Z.Forward.real(color));
        try {
            return new o_2((Brush) VERTICAL.invokeExact(Brush.Companion, (List) real, 0f, 0f, 0, 0b1110, (Object) null));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static o_2 b(kotlin.Pair[] colorStops) {
        kotlin.Pair[] real = new kotlin.Pair[colorStops.length];
        for (int i = 0; i < real.length; i++) {
            real[i] = new kotlin.Pair(colorStops[i].getFirst(), Z.Forward.real(colorStops[i].getSecond()));
        }
        try {
            return new o_2((Brush) VERTICAL_STOPS.invokeExact(Brush.Companion, real, 0f, 0f, 0, 0b1110, (Object) null));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
