// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the lowered name z.s_2:
// a holder of the real object, which the forwarding stand-ins hand on.
package z;

public final class s_2 extends L0.Q_2 {
    public s_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
