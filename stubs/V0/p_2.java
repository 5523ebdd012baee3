// Stand-in for androidx.compose.ui.semantics.SemanticsNode under the lowered name V0.p_2: a holder of
// the real node.
package V0;

public final class p_2 {
    public final androidx.compose.ui.semantics.SemanticsNode real;

    public p_2(androidx.compose.ui.semantics.SemanticsNode real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
