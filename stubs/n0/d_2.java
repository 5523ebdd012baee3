// Stand-in for androidx.compose.ui.Alignment under the lowered name n0.d_2: a holder of the real
// object, which the forwarding stand-ins hand on.
package n0;

public class d_2 implements java.util.function.Supplier<Object> {
    public final androidx.compose.ui.Alignment real;

    public d_2(androidx.compose.ui.Alignment real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
