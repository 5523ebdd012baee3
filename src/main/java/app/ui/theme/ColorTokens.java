package app.ui.theme;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Pair;

import u0.n_2;
import u0.o_2;
import u0.s_2;

public abstract class ColorTokens {
    /**
     * Colors are packed ARGB longs; each copy call changes only alpha and keeps the base color.
     */
    public static final long colorError = ColorKt.Color(4294165288L);
    public static final long colorErrorContainer = ColorKt.Color(4294165288L);
    public static final o_2 colorScheme;
    public static final long colorSoft = s_2.b(ColorKt.Color(4288128690L), 0.12f);
    public static final long colorTint = s_2.b(ColorKt.Color(4288128690L), 0.2f);
    public static final long colorWhite = s_2.b(ColorKt.Color(4294967295L), 0.1f);
    public static final long colorOnError = ColorKt.Color(4294967295L);
    public static final long colorOutline = s_2.b(ColorKt.Color(4294967295L), 0.72f);

    static {
        long base = s_2.b;
        // Stops at 0, 0.5 and 1 share one base color, black, with alpha rising 0.55, 0.72, 0.95.
        colorScheme = n_2.b(new Pair[]{new Pair(Float.valueOf(0.0f), new s_2(s_2.b(base, 0.55f))), new Pair(Float.valueOf(0.5f), new s_2(s_2.b(base, 0.72f))), new Pair(Float.valueOf(1.0f), new s_2(s_2.b(base, 0.95f)))});
    }

    /**
     * The login screen's names for these tokens, as Compose values: the scrim gradient over its
     * background picture, its card's gradient and border, and its subtitle text.
     */
    public static final Brush BackgroundScrim = colorScheme.real;
    public static final Color GradientStart = (Color) new s_2(colorTint).get();
    public static final Color GradientEnd = (Color) new s_2(colorSoft).get();
    public static final Color CardBorder = (Color) new s_2(colorWhite).get();
    public static final Color SubtitleText = (Color) new s_2(colorOutline).get();
}
