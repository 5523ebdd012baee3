// Stand-in for androidx.compose.material3.TypographyKt under the name widgets.ThemeLocal: Current is
// LocalTypography, read as the stand-in widgets.ThemeValues.
package widgets;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class ThemeLocal {
    public static final Z.b1_2 Current = new Z.b1_2(TypographyKt.getLocalTypography(),
            t -> new ThemeValues((Typography) t));

    private ThemeLocal() {
    }
}
