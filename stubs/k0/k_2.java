// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under the lowered name k0.k_2: c is
// rememberSaveable(inputs, init). A state the lowered init makes (a Z.Y_2 holder) is saved as the real
// state it holds and comes back in a new holder.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {
    }

    public static Object c(Object[] inputs, Function0<?> init, Composer composer) {
        Function0<Object> realInit = () -> Z.Forward.real(init.invoke());
        Object value = RememberSaveableKt.rememberSaveable(inputs, null, null, realInit, composer, 0, 6);
        return value instanceof State && !(value instanceof Z.a1_2) ? new Z.Y_2((State<?>) value) : value;
    }
}
