// Stand-in for androidx.compose.ui.BiasAlignment under the lowered name n0.h_2: an alignment holder
// (n0.d_2).
package n0;

public final class h_2 extends d_2 {
    public h_2(androidx.compose.ui.Alignment real) {
        super(real);
    }
}
