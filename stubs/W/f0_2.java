// Stand-in for material3 parts R8 merged under the lowered name W.f0_2: e and f are
// MaterialTheme.colorScheme and .typography, read as the stand-ins W.u_2 and W.D0_2; d is Button with
// every parameter but onClick and content at its default.
package W;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class f0_2 {
    private f0_2() {
    }

    public static u_2 e(Composer composer) {
        return new u_2(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
    }

    public static D0_2 f(Composer composer) {
        return new D0_2(MaterialTheme.INSTANCE.getTypography(composer, 0));
    }

    public static void d(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
                         Object colors, Object elevation, Object border, Object contentPadding,
                         Object interactionSource, Object content, Composer composer, int changed) {
        androidx.compose.material3.ButtonKt.Button(onClick, null, true, null, null, null, null, null, null,
                Z.Forward.scoped(content), composer, changed, 0b111111110);
    }
}
