// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name app.ui.node.ComposeNode:
// the node factory and setters (see N0.f_2; EmitNoValue is its g).
package app.ui.node;

public final class ComposeNode {
    public static final NodeFactory Constructor = new NodeFactory(N0.f_2.b);
    public static final N0.e_2 SetMeasurePolicy = N0.f_2.e;
    public static final N0.e_2 SetCompositionLocalMap = N0.f_2.d;
    public static final N0.e_2 SetCompositeKeyHash = N0.f_2.f;
    public static final N0.d_2 EmitNoValue = N0.f_2.g;
    public static final N0.e_2 SetModifier = N0.f_2.c;

    private ComposeNode() {
    }
}
