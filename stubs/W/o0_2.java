// Stand-in for androidx.compose.material3.SurfaceKt under the lowered name W.o0_2: a is Surface,
// called with the lowered call's arguments and masks; its content is the lowered lambda h0.f_2.
package W;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class o0_2 {
    private static final MethodHandle SURFACE = Z.Forward.bind(SurfaceKt.class, "Surface-T9BRK9s", void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            Function2.class, Composer.class, int.class, int.class);

    private o0_2() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
                         Object border, Function2 content, Composer composer, int changed, int defaults) {
        a(modifier, shape, color, contentColor, tonalElevation, 0f, border, content, composer, changed, defaults);
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, Object border, Function2 content, Composer composer, int changed,
                         int defaults) {
        try {
            SURFACE.invokeExact((Modifier) Z.Forward.real(modifier), (Shape) Z.Forward.real(shape), color, contentColor,
                    tonalElevation, shadowElevation, (BorderStroke) Z.Forward.real(border), content, composer, changed,
                    defaults);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
