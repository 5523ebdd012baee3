// Stand-in for androidx.compose.material3.TypographyKt under the name app.ui.material.LocalTypography:
// CURRENT is LocalTypography, read as the stand-in app.ui.material.Typography.
package app.ui.material;

import androidx.compose.material3.TypographyKt;

public final class LocalTypography {
    public static final Z.b1_2 CURRENT = new Z.b1_2(TypographyKt.getLocalTypography(),
            t -> new Typography((androidx.compose.material3.Typography) t));

    private LocalTypography() {
    }
}
