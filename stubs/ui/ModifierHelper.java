// Stand-in for androidx.compose.ui.ComposedModifierKt under the name ui.ModifierHelper: build is
// materializeModifier.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class ModifierHelper {
    private ModifierHelper() {
    }

    public static Modifier build(Composer composer, n0.Modifier modifier) {
        return new Modifier(ComposedModifierKt.materializeModifier(composer, modifier.real));
    }
}
