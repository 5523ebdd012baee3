// Stand-in for androidx.compose.ui.Modifier under the lowered name n0.Modifier: the base of the
// modifier holders (n0.p_2 and the other names), holding the real modifier the forwarding stand-ins
// hand on (Z.Forward.real).
package n0;

import java.util.function.Supplier;

public class Modifier implements Supplier<Object> {
    public final androidx.compose.ui.Modifier real;

    public Modifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier && ((Modifier) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
