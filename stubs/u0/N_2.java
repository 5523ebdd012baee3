// Stand-in for androidx.compose.material3.ButtonColors (a button s colours) under the lowered name
// u0.N_2: a holder of the real object, which the forwarding stand-ins hand on.
package u0;

public final class N_2 implements java.util.function.Supplier<Object> {
    public final androidx.compose.material3.ButtonColors real;

    public N_2(androidx.compose.material3.ButtonColors real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof N_2 && ((N_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
