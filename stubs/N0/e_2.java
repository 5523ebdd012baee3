// Stand-in for the type of the androidx.compose.ui.node.ComposeUiNode setters (SetModifier,
// SetMeasurePolicy, ...) under the lowered name N0.e_2: the real setter, which Z.r_2.F applies.
package N0;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2<Object, Object, Object> {
    @SuppressWarnings("rawtypes")
    private final Function2 real;

    public e_2(Function2<?, ?, ?> real) {
        this.real = real;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
