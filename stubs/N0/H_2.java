// Stand-in for androidx.compose.ui.node.LayoutNode under the lowered name N0.H_2: the members
// R8-merged Compose code reads (app.vod.ActionReferenceDispatcher kind 24): J its node chain (g the
// head, f the tail), u() its parent, C its density. Compose runs its own layout nodes; this one is never made here.
package N0;

public abstract class H_2 {
    public Chain J;
    public k1.c_2 C;

    public abstract H_2 u();

    /** The layout node's modifier node chain. */
    public static final class Chain {
        public Object f;
        public Object g;
    }
}
