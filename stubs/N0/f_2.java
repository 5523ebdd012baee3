// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the lowered name N0.f_2: the
// real node constructor (b) and setters (c modifier, d composition locals, e measure policy, f
// compound key hash). g is the block newer Compose runs on the node after the setters to assert
// it is not deactivated; Compose 1.7 has no such check, so it does nothing here.
package N0;

import androidx.compose.ui.node.ComposeUiNode;

public final class f_2 {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final A_2 b = new A_2(C.getConstructor());
    public static final e_2 c = new e_2(C.getSetModifier());
    public static final e_2 d = new e_2(C.getSetResolvedCompositionLocals());
    public static final e_2 e = new e_2(C.getSetMeasurePolicy());
    public static final e_2 f = new e_2(C.getSetCompositeKeyHash());
    public static final d_2 g = new d_2(node -> kotlin.Unit.INSTANCE);

    f_2() {
    }
}
