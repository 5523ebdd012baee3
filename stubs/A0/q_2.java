// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under the lowered name A0.q_2: a
// holder of the real node, which A0.f_2.a hands on.
package A0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class q_2 implements java.util.function.Supplier<Object> {
    private final PathNode real;

    public q_2(float x, float y) {
        real = new PathNode.MoveTo(x, y);
    }

    @Override
    public Object get() {
        return real;
    }
}
