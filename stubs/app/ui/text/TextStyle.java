// Stand-in for androidx.compose.ui.text.TextStyle under the name app.ui.text.TextStyle: a holder of
// the real style, handed on by Text.
package app.ui.text;

import java.util.function.Supplier;

public final class TextStyle implements Supplier<Object> {
    public final androidx.compose.ui.text.TextStyle real;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
