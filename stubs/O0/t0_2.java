// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the lowered name O0.t0_2: h is
// LocalDensity, read as the stand-in k1.c_2.
package O0;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class t0_2 {
    public static final Z.b1_2 h = new Z.b1_2(CompositionLocalsKt.getLocalDensity(), d -> new k1.c_2((Density) d));

    /** A composition local only the merged app.vod.CaptureFunction kind 2 reads. */
    public static final Object s = null;

    private t0_2() {
    }
}
