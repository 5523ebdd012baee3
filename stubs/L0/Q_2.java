// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the lowered name L0.Q_2: a holder of
// the real object, which the forwarding stand-ins hand on.
package L0;

public class Q_2 implements java.util.function.Supplier<Object> {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public Q_2(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Q_2 && ((Q_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
