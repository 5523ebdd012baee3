// Stand-in for material3 parts R8 merged under the lowered name W.f0_2: e and f are
// MaterialTheme.colorScheme and .typography, read as the stand-ins W.u_2 and W.D0_2; d is Button with
// every parameter but onClick and content at its default; a is AlertDialog.
package W;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

public final class f0_2 {
    private static final MethodHandle ALERT_DIALOG = Z.Forward.bind(
            androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", void.class,
            kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function2.class,
            androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function2.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class,
            long.class, long.class, float.class, androidx.compose.ui.window.DialogProperties.class, Composer.class,
            int.class, int.class, int.class);

    private f0_2() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * the four colours, tonalElevation, properties); a null, zero colour or zero elevation argument
     * takes the library's default.
     */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Object modifier,
                         Object dismissButton, Object icon, Object title, Object text, Object shape,
                         long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
                         float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        int mask = defaults;
        if (modifier == null) mask |= 1 << 2;
        if (shape == null) mask |= 1 << 7;
        if (containerColor == 0L) mask |= 1 << 8;
        if (iconContentColor == 0L) mask |= 1 << 9;
        if (titleContentColor == 0L) mask |= 1 << 10;
        if (textContentColor == 0L) mask |= 1 << 11;
        if (tonalElevation == 0f) mask |= 1 << 12;
        if (properties == null) mask |= 1 << 13;
        try {
            // Only bit 0 of the caller's changed mask reaches material3's AlertDialog, and its
            // second changed mask is 0, so the library compares every other argument with the
            // previous composition itself instead of trusting the caller's flags.
            ALERT_DIALOG.invokeExact(onDismissRequest, Z.Forward.slot(confirmButton),
                    (androidx.compose.ui.Modifier) Z.Forward.real(modifier), Z.Forward.slot(dismissButton),
                    Z.Forward.slot(icon), Z.Forward.slot(title), Z.Forward.slot(text),
                    (androidx.compose.ui.graphics.Shape) Z.Forward.real(shape), containerColor, iconContentColor,
                    titleContentColor, textContentColor, tonalElevation,
                    (androidx.compose.ui.window.DialogProperties) properties, composer, changed & 1, 0, mask);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }

    public static u_2 e(Composer composer) {
        return new u_2(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
    }

    public static D0_2 f(Composer composer) {
        return new D0_2(MaterialTheme.INSTANCE.getTypography(composer, 0));
    }

    /**
     * The mask 0b111111110 sets bits 1 through 8, one for each parameter from modifier to
     * interactionSource, so the library uses its own defaults for all of them; bit 0, for onClick,
     * stays clear.
     */
    public static void d(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
                         Object colors, Object elevation, Object border, Object contentPadding,
                         Object interactionSource, Object content, Composer composer, int changed) {
        androidx.compose.material3.ButtonKt.Button(onClick, null, true, null, null, null, null, null, null,
                Z.Forward.scoped(content), composer, changed, 0b111111110);
    }
}
