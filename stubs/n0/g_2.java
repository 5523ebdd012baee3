// Stand-in for androidx.compose.ui.Alignment.Vertical under the lowered name n0.g_2: a holder of
// the real object, which the forwarding stand-ins hand on.
package n0;

public final class g_2 implements java.util.function.Supplier<Object> {
    public final androidx.compose.ui.Alignment.Vertical real;

    public g_2(androidx.compose.ui.Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
