// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (and the composition-local reader R8
// merged beside it) under the lowered name N0.k_2: t is requireLayoutNode, s requireCoordinator, h currentValueOf, k invalidateMeasurement and
// j invalidateDraw (these two do nothing here). Only
// R8-merged Compose code calls them (the app.vod dispatchers' focus and drag kinds), on nodes
// Compose never makes in this build: they have no library node to hand on to.
package N0;

public final class k_2 {
    private k_2() {
    }

    public static H_2 t(n0.o_2 node) {
        throw new UnsupportedOperationException("requireLayoutNode of a merged Compose node");
    }

    public static f0_2 s(n0.o_2 node) {
        throw new UnsupportedOperationException("requireCoordinator of a merged Compose node");
    }

    public static Object h(n0.o_2 node, Object local) {
        throw new UnsupportedOperationException("currentValueOf of a merged Compose node");
    }

    public static void k(n0.o_2 node) {
    }

    public static void j(n0.o_2 node) {
    }
}
