// Stand-in for androidx.compose.material3.Typography under the name widgets.ThemeValues: textColor is
// the title style (titleMedium) and contentColor the label style (labelLarge) the lowered texts use.
package widgets;

import androidx.compose.material3.Typography;

public final class ThemeValues {
    public final styles.Color textColor;
    public final styles.Color contentColor;

    public ThemeValues(Typography t) {
        textColor = new styles.Color(t.getTitleMedium());
        contentColor = new styles.Color(t.getLabelLarge());
    }
}
