// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name runtime.LocalMap: holds the real map
// runtime.Builder.locals() reads; the node setters are handed the real map.
package runtime;

import java.util.function.Supplier;

public final class LocalMap implements Supplier<Object> {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
