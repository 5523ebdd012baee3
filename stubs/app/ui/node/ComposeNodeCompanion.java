// Stand-in for androidx.compose.ui.node.ComposeUiNode under the name app.ui.node.ComposeNodeCompanion:
// Instance is its companion, read before the constructor.
package app.ui.node;

public final class ComposeNodeCompanion {
    public static final N0.f_2 Instance = N0.g_2.b;

    private ComposeNodeCompanion() {
    }
}
