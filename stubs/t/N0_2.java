// Stand-in for androidx.compose.foundation.ScrollState under the lowered name t.N0_2: a holder of the
// real state; a.d() reads its value (the scroll position in pixels).
package t;

import androidx.compose.foundation.ScrollState;
import java.util.function.Supplier;

public final class N0_2 implements Supplier<Object> {
    public final ScrollState real;
    public final Value a = new Value();

    public N0_2(ScrollState real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof N0_2 && ((N0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** The scroll position state. */
    public final class Value {
        public int d() {
            return real.getValue();
        }
    }
}
