// Stand-in for androidx.compose.ui.graphics.SolidColor under the lowered name u0.P_2: the real solid
// brush of a colour.
package u0;

import androidx.compose.ui.graphics.SolidColor;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class P_2 extends o_2 {
    private static final MethodHandle NEW = Z.Forward.bindConstructor(SolidColor.class, long.class,
            DefaultConstructorMarker.class);

    public P_2(long color) {
        super(solid(color));
    }

    private static SolidColor solid(long color) {
        try {
            return (SolidColor) NEW.invokeExact(color, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
