// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (or Horizontal) under the
// lowered name z.b_2: a holder of the real object, which the forwarding stand-ins hand on.
package z;

public class b_2 implements java.util.function.Supplier<Object> {
    public final Object real;

    public b_2(Object real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
