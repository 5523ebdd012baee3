// Stand-in for androidx.compose.ui.graphics.Shape under the name app.ui.foundation.Shape: a holder of
// the real shape.
package app.ui.foundation;

import java.util.function.Supplier;

public final class Shape implements Supplier<Object> {
    public final androidx.compose.ui.graphics.Shape real;

    public Shape(androidx.compose.ui.graphics.Shape real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
