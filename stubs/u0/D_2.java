// Stand-in for androidx.compose.ui.graphics.LinearGradient under the lowered name u0.D_2: the real
// gradient of boxed colours (u0.s_2) and stops between two packed offsets.
package u0;

import androidx.compose.ui.graphics.LinearGradient;
import java.lang.invoke.MethodHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class D_2 extends o_2 {
    private static final MethodHandle NEW = Z.Forward.bindConstructor(LinearGradient.class, List.class, List.class,
            long.class, long.class, int.class, DefaultConstructorMarker.class);

    public D_2(List<?> colors, List<?> stops, long start, long end, int tileMode) {
        super(gradient(colors, stops, start, end, tileMode));
    }

    private static LinearGradient gradient(List<?> colors, List<?> stops, long start, long end, int tileMode) {
        List<Object> real = new ArrayList<>();
        for (Object color : colors) real.add(Z.Forward.real(color));
        try {
            return (LinearGradient) NEW.invokeExact((List) real, (List) stops, start, end, tileMode,
                    (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
