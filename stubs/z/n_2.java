// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under the lowered name z.n_2: b is
// the instance, d(alignment) Modifier.align(alignment).
package z;

import androidx.compose.foundation.layout.BoxScopeInstance;

public final class n_2 {
    public static final n_2 b = new n_2();

    private n_2() {
    }

    public n0.p_2 d(n0.d_2 alignment) {
        return new n0.p_2(BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, alignment.real));
    }
}
