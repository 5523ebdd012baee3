// Stand-in for androidx.compose.ui.node.DelegatingNode under the lowered name N0.j_2: B0(node) is
// delegate(node) (kept in delegates here).
package N0;

public abstract class j_2 extends n0.o_2 {
    public final java.util.List<n0.o_2> delegates = new java.util.ArrayList<>();

    public final n0.o_2 B0(n0.o_2 node) {
        delegates.add(node);
        return node;
    }
}
