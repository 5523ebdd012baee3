// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan (a value class) under the lowered
// name C.d_2: the boxed span, a its packed value; a lowered span lambda returns it and the grid is
// handed the real one.
package C;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import java.lang.invoke.MethodHandle;
import java.util.function.Supplier;

public final class d_2 implements Supplier<Object> {
    private static final MethodHandle BOX = Z.Forward.bind(GridItemSpan.class, "box-impl", GridItemSpan.class, long.class);

    public final long a;

    public d_2(long value) {
        this.a = value;
    }

    @Override
    public Object get() {
        try {
            return (GridItemSpan) BOX.invokeExact(a);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
