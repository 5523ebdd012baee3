// Stand-in for androidx.compose.ui.node.ModifierNodeElement under the lowered name N0.Z_2: h() creates
// the node, j(node) updates it. It holds the empty modifier: the lowered elements that extend it are
// merged library code nothing of the app puts on screen.
package N0;

public abstract class Z_2 extends n0.Modifier {
    protected Z_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }

    public abstract n0.o_2 h();

    public void j(n0.o_2 node) {
    }
}
