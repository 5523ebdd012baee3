// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under the lowered name A0.M_2: a is
// DefaultFillType.
package A0;

public final class M_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private M_2() {
    }
}
