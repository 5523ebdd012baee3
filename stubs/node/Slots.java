// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name node.Slots: the node
// factory and setters (see N0.f_2; SET_FLAG is its g).
package node;

public final class Slots {
    public static final Slot SLOT_ROOT = new Slot(N0.f_2.b);
    public static final N0.e_2 SET_MEASURE_POLICY = N0.f_2.e;
    public static final N0.e_2 SET_LOCALS = N0.f_2.d;
    public static final N0.e_2 SET_KEY = N0.f_2.f;
    public static final N0.d_2 SET_FLAG = N0.f_2.g;
    public static final N0.e_2 SET_MODIFIER = N0.f_2.c;

    private Slots() {
    }
}
