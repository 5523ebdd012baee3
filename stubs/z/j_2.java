// Stand-in for androidx.compose.foundation.layout.BoxKt under the lowered name z.j_2: d is the
// (cached) Box measure policy, a(modifier) the empty Box.
package z;

import androidx.compose.foundation.layout.BoxKt;

public final class j_2 {
    private j_2() {
    }

    public static L0.Q_2 d(n0.d_2 alignment, boolean propagateMinConstraints) {
        return new L0.Q_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }

    public static void a(n0.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier.real, composer, changed);
    }
}
