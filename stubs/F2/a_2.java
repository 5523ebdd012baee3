// Stand-in for coil.drawable.CrossfadeDrawable under the lowered name F2.a_2 (the lowered call passes
// the end drawable, scale, duration, fadeStart, preferExactIntrinsicSize): a holder of the real drawable.
package F2;

import android.graphics.drawable.Drawable;
import coil.drawable.CrossfadeDrawable;

public final class a_2 {
    public final CrossfadeDrawable real;

    public a_2(Drawable end, N2.g_2 scale, int durationMillis, boolean fadeStart, boolean preferExactIntrinsicSize) {
        real = new CrossfadeDrawable(null, end, scale.real(), durationMillis, fadeStart, preferExactIntrinsicSize);
    }
}
