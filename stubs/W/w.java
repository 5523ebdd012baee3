// Stand-in for androidx.compose.material3.ColorSchemeKt under the lowered name W.w: a is
// LocalColorScheme, read as the stand-in W.u_2; colorScheme is darkColorScheme with the colours the
// app's theme sets (the others, which the mask marks, take their defaults).
package W;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class w {
    /**
     * Reads of LocalColorScheme come back as u_2, which keeps only eight of the scheme's colours.
     */
    public static final Z.b1_2 a = new Z.b1_2(ColorSchemeKt.getLocalColorScheme(), s -> new u_2((ColorScheme) s));

    private w() {
    }

    private static final java.lang.invoke.MethodHandle DARK = dark();

    private static java.lang.invoke.MethodHandle dark() {
        Class<?>[] params = new Class<?>[31];
        java.util.Arrays.fill(params, 0, 29, long.class);
        params[29] = int.class;
        params[30] = Object.class;
        return Z.Forward.bind(ColorSchemeKt.class, "darkColorScheme-G1PFc-w$default", ColorScheme.class, params);
    }

    public static ColorScheme colorScheme(long primary, long onPrimary, long secondary, long onSecondary,
                                          long tertiary, long background, long onBackground, long surface,
                                          long onSurface, long surfaceVariant, long onSurfaceVariant, long outline,
                                          long outlineVariant, int mask) {
        // Only thirteen colours can be given; the others go in as 0L and get darkColorScheme's
        // defaults only where their mask bit is set.
        Object[] args = new Object[31];
        java.util.Arrays.fill(args, 0, 29, 0L);
        args[0] = primary;
        args[1] = onPrimary;
        args[5] = secondary;
        args[6] = onSecondary;
        args[9] = tertiary;
        args[13] = background;
        args[14] = onBackground;
        args[15] = surface;
        args[16] = onSurface;
        args[17] = surfaceVariant;
        args[18] = onSurfaceVariant;
        args[26] = outline;
        args[27] = outlineVariant;
        args[29] = mask;
        args[30] = null;
        try {
            return (ColorScheme) DARK.invokeWithArguments(args);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
