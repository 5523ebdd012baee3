// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under the lowered name A0.C_2: a
// holder of the real node, which A0.f_2.a hands on.
package A0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class C_2 implements java.util.function.Supplier<Object> {
    private final PathNode real;

    public C_2(float dy) {
        real = new PathNode.RelativeVerticalTo(dy);
    }

    @Override
    public Object get() {
        return real;
    }
}
