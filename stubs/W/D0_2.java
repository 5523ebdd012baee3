// Stand-in for androidx.compose.material3.Typography under the lowered name W.D0_2: the text styles
// of a real typography as the holders Y0.O_2 (d headlineLarge, g titleLarge, h titleMedium,
// i titleSmall, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall).
package W;

import Y0.O_2;
import androidx.compose.material3.Typography;

public final class D0_2 {
    public final O_2 d, g, h, i, k, l, m, n, o;

    public D0_2(Typography t) {
        d = new O_2(t.getHeadlineLarge());
        g = new O_2(t.getTitleLarge());
        h = new O_2(t.getTitleMedium());
        i = new O_2(t.getTitleSmall());
        k = new O_2(t.getBodyMedium());
        l = new O_2(t.getBodySmall());
        m = new O_2(t.getLabelLarge());
        n = new O_2(t.getLabelMedium());
        o = new O_2(t.getLabelSmall());
    }
}
