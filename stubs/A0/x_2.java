// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under the lowered name A0.x_2: a
// holder of the real node, which A0.f_2.a hands on.
package A0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class x_2 implements java.util.function.Supplier<Object> {
    private final PathNode real;

    public x_2(float dx, float dy) {
        real = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public Object get() {
        return real;
    }
}
