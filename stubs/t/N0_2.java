// Stand-in for androidx.compose.foundation.ScrollState under the lowered name t.N0_2: a holder of
// the real object, which the forwarding stand-ins hand on.
package t;

public final class N0_2 implements java.util.function.Supplier<Object> {
    public final androidx.compose.foundation.ScrollState real;

    public N0_2(androidx.compose.foundation.ScrollState real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof N0_2 && ((N0_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
