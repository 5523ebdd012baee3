package app.ui.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Pair;

import u0.D_2;
import u0.n_2;

public abstract class ColorTokens {
    /**
     * Colors are packed ARGB longs; each copy call changes only alpha and keeps the base color.
     */
    public static final long colorError = ColorKt.Color(4294165288L);
    public static final long colorErrorContainer = ColorKt.Color(4294165288L);
    public static final D_2 colorScheme;
    public static final long colorSoft = Color.copy(ColorKt.Color(4288128690L), 0.12f);
    public static final long colorTint = Color.copy(ColorKt.Color(4288128690L), 0.2f);
    public static final long colorWhite = Color.copy(ColorKt.Color(4294967295L), 0.1f);
    public static final long colorOnError = ColorKt.Color(4294967295L);
    public static final long colorOutline = Color.copy(ColorKt.Color(4294967295L), 0.72f);

    static {
        long rgb = ColorKt.Color(4288128690L);
        Color.copy(rgb, 0.32f);
        long base = Color.b;
        // Stops at 0, 0.5 and 1 share one base color, with alpha rising 0.55, 0.72, 0.95.
        colorScheme = n_2.b(new Pair[]{new Pair(Float.valueOf(0.0f), new Color(Color.copy(base, 0.55f))), new Pair(Float.valueOf(0.5f), new Color(Color.copy(base, 0.72f))), new Pair(Float.valueOf(1.0f), new Color(Color.copy(base, 0.95f)))});
    }
}
