// Stand-in for androidx.compose.ui.text.TextStyle under the lowered name Y0.O_2: a holder of the real
// style, handed on by Text (W.w0_2).
package Y0;

import androidx.compose.ui.text.TextStyle;
import java.util.function.Supplier;

public final class O_2 implements Supplier<Object> {
    public final TextStyle real;

    public O_2(TextStyle real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof O_2 && ((O_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
