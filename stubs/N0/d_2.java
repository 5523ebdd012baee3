// Stand-in for the type of a block run on a androidx.compose.ui.node.ComposeUiNode (ComposeUiNode
// .() -> Unit) under the lowered name N0.d_2, as Z.r_2.B runs it.
package N0;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Object> {
    @SuppressWarnings("rawtypes")
    private final Function1 real;

    public d_2(Function1<?, ?> real) {
        this.real = real;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node) {
        return real.invoke(node);
    }
}
