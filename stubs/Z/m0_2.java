// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the lowered name Z.m0_2:
// holds the real map Z.q_2.l() (currentCompositionLocalMap) reads; Z.r_2.F hands the real map on.
package Z;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.function.Supplier;

public final class m0_2 implements Supplier<Object> {
    public final CompositionLocalMap real;

    public m0_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
