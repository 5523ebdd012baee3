// Stand-in for androidx.compose.material3.IconKt under the lowered name W.E_2: a is Icon for an
// ImageVector, called with the lowered call's arguments and masks.
package W;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

public final class E_2 {
    private static final MethodHandle ICON = Z.Forward.bind(IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private E_2() {
    }

    public static void a(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer,
                         int changed, int defaults) {
        try {
            ICON.invokeExact((ImageVector) Z.Forward.real(imageVector), contentDescription,
                    (Modifier) Z.Forward.real(modifier), tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
