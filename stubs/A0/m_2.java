// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under the lowered name A0.m_2: c
// holds the real node, which A0.f_2.a hands on.
package A0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class m_2 implements java.util.function.Supplier<Object> {
    public static final m_2 c = new m_2();

    private m_2() {
    }

    @Override
    public Object get() {
        return PathNode.Close.INSTANCE;
    }
}
