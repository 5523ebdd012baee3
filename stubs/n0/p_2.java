// Stand-in for androidx.compose.ui.Modifier under the lowered name n0.p_2: a holder of the real
// modifier, which the forwarding stand-ins hand on (Z.Forward.real). b is then.
package n0;

import androidx.compose.ui.Modifier;
import java.util.function.Supplier;

public class p_2 implements Supplier<Object> {
    public final Modifier real;

    public p_2(Modifier real) {
        this.real = real;
    }

    public final p_2 b(p_2 other) {
        return new p_2(real.then(other.real));
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
