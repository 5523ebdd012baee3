// Stand-in for androidx.compose.ui.unit.Density under the lowered name k1.c_2: a holder of the real
// density (LocalDensity, O0.t0_2.h); L is roundToPx of a dp value, h0 toDp of a pixel count.
package k1;

import androidx.compose.ui.unit.Density;
import java.util.function.Supplier;

public final class c_2 implements Supplier<Object> {
    public final Density real;

    public c_2(Density real) {
        this.real = real;
    }

    public int L(float dp) {
        float px = dp * real.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public float h0(int px) {
        return px / real.getDensity();
    }

    @Override
    public Object get() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
