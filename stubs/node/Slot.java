// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor under the name
// node.Slot: the real node factory.
package node;

public final class Slot implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function0<?> real;

    public Slot(kotlin.jvm.functions.Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
