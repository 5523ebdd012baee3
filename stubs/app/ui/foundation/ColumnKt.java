// Stand-in for androidx.compose.foundation.layout.ColumnKt under the name app.ui.foundation.ColumnKt:
// measureColumn is the remembered Column measure policy.
package app.ui.foundation;

import androidx.compose.runtime.Composer;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy measureColumn(z.b_2 arrangement, n0.f_2 alignment, Composer composer, int changed) {
        return new MeasurePolicy(z.q_2.a(arrangement, alignment, composer, changed).real);
    }
}
