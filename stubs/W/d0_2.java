// Stand-in for androidx.compose.material3.ProgressIndicatorKt under the lowered name W.d0_2: a is the
// indeterminate CircularProgressIndicator, called with the lowered call's arguments and masks.
package W;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

public final class d0_2 {
    private static final MethodHandle CIRCULAR = Z.Forward.bind(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", void.class, Modifier.class, long.class, float.class, long.class,
            int.class, Composer.class, int.class, int.class);

    private d0_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                         Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invokeExact((Modifier) Z.Forward.real(modifier), color, strokeWidth, trackColor, strokeCap,
                    composer, changed, defaults);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
