// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor under the name
// app.ui.node.NodeFactory: the real node factory.
package app.ui.node;

public final class NodeFactory implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function0<?> real;

    public NodeFactory(kotlin.jvm.functions.Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
