// Stand-in for androidx.compose.ui.Modifier.Companion under the name ui.TypographyDefaults: Default is
// the empty modifier.
package ui;

public final class TypographyDefaults {
    public static final ModifierFactory Default = ModifierFactory.DEFAULT;

    private TypographyDefaults() {
    }
}
