// Stand-in for androidx.compose.ui.unit.IntRect under the lowered name k1.k_2: a holder of the real rect.
package k1;

public final class k_2 {
    public final androidx.compose.ui.unit.IntRect real;

    public k_2(androidx.compose.ui.unit.IntRect real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
