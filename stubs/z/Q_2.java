// Stand-in for androidx.compose.foundation.layout.RowKt under the lowered name z.Q_2: a is the
// remembered Row measure policy.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class Q_2 {
    private Q_2() {
    }

    public static S_2 a(b_2 arrangement, n0.g_2 alignment, Composer composer, int changed) {
        return new S_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, alignment.real, composer, changed));
    }
}
