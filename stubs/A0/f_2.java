// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the lowered name
// A0.f_2: the constructor takes the real default mask, a(builder, nodes, fillType, fill) adds a
// filled path as material icons do (the nodes may be the holders A0.q_2...), b() builds the icon.
package A0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class f_2 {
    private static final MethodHandle ADD_PATH = Z.Forward.bind(ImageVector.Builder.class, "addPath-oIyEayM$default",
            ImageVector.Builder.class, ImageVector.Builder.class, List.class, int.class, String.class, Brush.class,
            float.class, Brush.class, float.class, float.class, int.class, int.class, float.class, float.class,
            float.class, float.class, int.class, Object.class);
    /** Every addPath parameter but the nodes (bit 0), the fill type (1) and the fill (3) takes its default. */
    private static final int FILL_ONLY = 0x3fff & ~0b1011;

    private static final MethodHandle NEW = Z.Forward.bindConstructor(ImageVector.Builder.class, String.class,
            float.class, float.class, float.class, float.class, long.class, int.class, boolean.class, int.class,
            DefaultConstructorMarker.class);

    public final ImageVector.Builder real;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        try {
            real = (ImageVector.Builder) NEW.invokeExact(name, defaultWidth, defaultHeight, viewportWidth,
                    viewportHeight, tintColor, tintBlendMode, autoMirror, defaults, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static void a(f_2 builder, List<?> nodes, int fillType, Object fill) {
        List<Object> real = new java.util.ArrayList<>();
        for (Object node : nodes) real.add(Z.Forward.real(node));
        try {
            ImageVector.Builder unused = (ImageVector.Builder) ADD_PATH.invokeExact(builder.real, (List) real, fillType,
                    (String) null, (Brush) Z.Forward.real(fill), 0f, (Brush) null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f,
                    FILL_ONLY, (Object) null);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public h_2 b() {
        return new h_2(real.build());
    }
}
