// Stand-in for the foundation facades R8 merged under the lowered name t.v_2: d and e are
// background(brush | colour, shape), f border, h clickable, j focusable, l and s horizontal and
// vertical scroll, o rememberScrollState.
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

    private static final MethodHandle BACKGROUND_COLOR = Z.Forward.bind(BackgroundKt.class, "background-bw27NRU",
            Modifier.class, Modifier.class, long.class, Shape.class);
    private static final MethodHandle BORDER = Z.Forward.bind(androidx.compose.foundation.BorderKt.class,
            "border-xT4_qwU", Modifier.class, Modifier.class, float.class, long.class, Shape.class);
    private static final MethodHandle CLICKABLE = Z.Forward.bind(androidx.compose.foundation.ClickableKt.class,
            "clickable-O2vRcR0$default", Modifier.class, Modifier.class,
            androidx.compose.foundation.interaction.MutableInteractionSource.class,
            androidx.compose.foundation.Indication.class, boolean.class, String.class,
            androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class, int.class, Object.class);

    private v_2() {
    }

    public static p_2 d(n0.Modifier m, Object brush, Object shape, int defaults) {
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

    public static p_2 s(n0.Modifier m, N0_2 state) {
        return new p_2(ScrollKt.verticalScroll(m.real, state.real, true, null, false));
    }

    public static p_2 e(n0.Modifier m, long color, Object shape) {
        try {
            return new p_2((Modifier) BACKGROUND_COLOR.invokeExact(m.real, color, (Shape) Z.Forward.real(shape)));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 f(n0.Modifier m, float width, long color, Object shape) {
        try {
            return new p_2((Modifier) BORDER.invokeExact(m.real, width, color, (Shape) Z.Forward.real(shape)));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    /** clickable(interactionSource, indication, enabled, onClick) with the lowered default mask. */
    public static p_2 h(n0.Modifier m, Object interactionSource, Object indication, boolean enabled,
                        kotlin.jvm.functions.Function0 onClick, int defaults) {
        try {
            return new p_2((Modifier) CLICKABLE.invokeExact(m.real,
                    (androidx.compose.foundation.interaction.MutableInteractionSource) Z.Forward.real(interactionSource),
                    (androidx.compose.foundation.Indication) Z.Forward.real(indication), enabled, (String) null,
                    (androidx.compose.ui.semantics.Role) null, onClick, defaults, (Object) null));
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static p_2 j(n0.Modifier m) {
        return new p_2(androidx.compose.foundation.FocusableKt.focusable(m.real, true, null));
    }

    public static p_2 l(n0.Modifier m, N0_2 state) {
        return new p_2(ScrollKt.horizontalScroll(m.real, state.real, true, null, false));
    }
}
