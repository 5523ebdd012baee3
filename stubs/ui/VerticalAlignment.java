// Stand-in for androidx.compose.ui.Alignment.Vertical under the name ui.VerticalAlignment: a holder
// of the real alignment.
package ui;

import java.util.function.Supplier;

public final class VerticalAlignment implements Supplier<Object> {
    public final androidx.compose.ui.Alignment.Vertical real;

    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
