// Stand-in for androidx.compose.runtime.State under the lowered name Z.a1_2: holds a real State and
// reads through it, so the read is tracked by the snapshot system as the real one is. Holders of
// the same state are equal; the library is handed the real state.
package Z;

import androidx.compose.runtime.State;

public class a1_2 implements State<Object>, java.util.function.Supplier<Object> {
    public final State<?> real;

    public a1_2(State<?> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public final Object get() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a1_2 && ((a1_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
