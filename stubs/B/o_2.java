// Stand-in for the R8-merged lambda class B.o_2; kind 1 is the bounds provider that Compose's
// bring-into-view node (app.session.SessionStream) hands to its parent: the child's rect in the
// node's own coordinates (SessionStream.findSource). No other kind is made in this build.
package B;

import app.session.SessionStream;

public final class o_2 implements H0.d_2 {
    private final SessionStream node;
    private final N0.f0_2 child;
    private final H0.d_2 bounds;

    public o_2(SessionStream node, N0.f0_2 child, H0.d_2 bounds, int kind) {
        this.node = node;
        this.child = child;
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        return SessionStream.findSource(node, child, bounds);
    }
}
