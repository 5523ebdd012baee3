// Stand-in for androidx.compose.ui.ComposedModifierKt under the lowered name n0.a_2: d is
// materializeModifier, run before a node's SetModifier.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class a_2 {
    private a_2() {
    }

    public static p_2 d(Composer composer, n0.Modifier modifier) {
        return new p_2(ComposedModifierKt.materializeModifier(composer, modifier.real));
    }
}
