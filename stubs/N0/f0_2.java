// Stand-in for androidx.compose.ui.node.NodeCoordinator under the lowered name N0.f0_2: I0 is its
// tail node, R localBoundingBoxOf(other, clipBounds). Only R8-merged Compose code (app.session)
// names it, on nodes Compose never makes in this build, so no coordinator is ever made here.
package N0;

public abstract class f0_2 {
    public abstract n0.o_2 I0();

    public abstract t0.f_2 R(f0_2 other, boolean clipBounds);
}
