// Stand-in for androidx.compose.ui.ComposedModifierKt under the name
// app.ui.modifier.ComposedModifiers: materialize is materializeModifier.
package app.ui.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Composer composer, n0.Modifier modifier) {
        return new Modifier(ComposedModifierKt.materializeModifier(composer, modifier.real));
    }
}
