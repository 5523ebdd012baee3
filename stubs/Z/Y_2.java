// Stand-in for androidx.compose.runtime.MutableState under the lowered name Z.Y_2: holds a real
// state (from mutableStateOf, collectAsState or rememberSaveable) and reads and writes through it.
package Z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public class Y_2 extends a1_2 implements MutableState<Object> {
    public Y_2(State<?> real) {
        super(real);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
