// Stand-in for androidx.compose.foundation.layout.BoxKt under the name foundation.Layouts: boxMeasure
// is the (cached) Box measure policy.
package foundation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class Layouts {
    private Layouts() {
    }

    public static layout.MeasurePolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return new layout.MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(
                (Alignment) Z.Forward.real(alignment), propagateMinConstraints));
    }
}
