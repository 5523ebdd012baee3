// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor under the lowered name
// N0.A_2: the real node factory, which the composer's createNode (Z.q_2.k) calls.
package N0;

import kotlin.jvm.functions.Function0;

public final class A_2 implements Function0<Object> {
    private final Function0<?> real;

    public A_2(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
