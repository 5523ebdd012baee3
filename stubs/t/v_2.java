// Stand-in for the foundation facades R8 merged under the lowered name t.v_2: d is background(brush,
// shape), o rememberScrollState, s verticalScroll.
package t;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import n0.p_2;

public final class v_2 {
    private static final MethodHandle BACKGROUND = Z.Forward.bind(BackgroundKt.class, "background$default",
            Modifier.class, Modifier.class, Brush.class, Shape.class, float.class, int.class, Object.class);

    private v_2() {
    }

    public static p_2 d(p_2 m, Object brush, Object shape, int defaults) {
        try {
            return new p_2((Modifier) BACKGROUND.invokeExact(m.real, (Brush) Z.Forward.real(brush),
                    (Shape) Z.Forward.real(shape), 0f, defaults, (Object) null));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static N0_2 o(Composer composer) {
        return new N0_2(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    public static p_2 s(p_2 m, N0_2 state) {
        return new p_2(ScrollKt.verticalScroll(m.real, state.real, true, null, false));
    }
}
