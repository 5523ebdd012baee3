// Stand-in for androidx.compose.ui.layout.ContentScale under the lowered name L0.W_2: a holder of
// the real object, which the forwarding stand-ins hand on.
package L0;

public final class W_2 implements java.util.function.Supplier<Object> {
    public final androidx.compose.ui.layout.ContentScale real;

    public W_2(androidx.compose.ui.layout.ContentScale real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof W_2 && ((W_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
