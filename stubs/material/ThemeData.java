// Stand-in for androidx.compose.material3.Typography under the name material.ThemeData: colors is the
// label style (labelMedium) the lowered chip text is drawn in.
package material;

import androidx.compose.material3.Typography;

public final class ThemeData {
    public final style.Tint colors;

    public ThemeData(Typography t) {
        colors = new style.Tint(t.getLabelMedium());
    }
}
