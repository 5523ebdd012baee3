// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the lowered name z.S_2: a
// holder of the real object, which the forwarding stand-ins hand on.
package z;

public final class S_2 extends L0.Q_2 {
    public S_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
