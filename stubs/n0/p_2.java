// Stand-in for androidx.compose.ui.Modifier under the lowered name n0.p_2: a modifier holder
// (n0.Modifier); b is then.
package n0;

public class p_2 extends Modifier {
    public p_2(androidx.compose.ui.Modifier real) {
        super(real);
    }

    public final p_2 b(Modifier other) {
        return new p_2(real.then(other.real));
    }
}
