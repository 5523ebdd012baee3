// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name app.ui.runtime.CompositionLocalMap: holds the real map
// app.ui.runtime.Composer.currentCompositionLocalMap() reads; the node setters are handed the real map.
package app.ui.runtime;

import java.util.function.Supplier;

public final class CompositionLocalMap implements Supplier<Object> {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
