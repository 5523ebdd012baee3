// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the lowered name Z.b1_2:
// holds a real composition local and how its value is shown to the lowered code (the stand-in
// type the code casts it to, e.g. W.u_2 for the real ColorScheme). The composer's consume under
// its lowered names (Z.q_2.j, runtime.Composer.consume) reads it through current.
package Z;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

public class b1_2 {
    public final CompositionLocal<?> real;
    private final Function1<Object, Object> shown;

    public b1_2(CompositionLocal<?> real, Function1<Object, Object> shown) {
        this.real = real;
        this.shown = shown;
    }

    public final Object current(androidx.compose.runtime.Composer composer) {
        Object value = composer.consume(real);
        return shown == null ? value : shown.invoke(value);
    }
}
