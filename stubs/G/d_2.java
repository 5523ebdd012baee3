// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the lowered name G.d_2: a
// holder of the real object, which the forwarding stand-ins hand on.
package G;

public final class d_2 implements java.util.function.Supplier<Object> {
    public final androidx.compose.ui.graphics.Shape real;

    public d_2(androidx.compose.ui.graphics.Shape real) {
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
