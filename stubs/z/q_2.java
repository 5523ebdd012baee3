// Stand-in for androidx.compose.foundation.layout.ColumnKt under the lowered name z.q_2: a is the
// remembered Column measure policy.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class q_2 {
    private q_2() {
    }

    public static s_2 a(b_2 arrangement, n0.f_2 alignment, Composer composer, int changed) {
        return new s_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real, alignment.real, composer, changed));
    }
}
