// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under the lowered name L0.g_2: a is
// Crop, b Fit.
package L0;

import androidx.compose.ui.layout.ContentScale;

public final class g_2 {
    public static final W_2 a = new W_2(ContentScale.Companion.getCrop());
    public static final W_2 b = new W_2(ContentScale.Companion.getFit());

    private g_2() {
    }
}
