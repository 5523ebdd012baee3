// Stand-in for androidx.compose.material3.TypographyKt under the name material.LocalThemeData:
// DEFAULT is LocalTypography, read as the stand-in material.ThemeData.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class LocalThemeData {
    public static final Z.b1_2 DEFAULT = new Z.b1_2(TypographyKt.getLocalTypography(),
            t -> new ThemeData((Typography) t));

    private LocalThemeData() {
    }
}
