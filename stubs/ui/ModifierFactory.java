// Stand-in for androidx.compose.ui.Modifier.Companion under the name ui.ModifierFactory: DEFAULT is
// the empty modifier.
package ui;

public final class ModifierFactory extends Modifier {
    public static final ModifierFactory DEFAULT = new ModifierFactory();

    private ModifierFactory() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
