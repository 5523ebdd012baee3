// Stand-in for androidx.compose.ui.text.TextStyle under the name styles.Color: a holder of the real
// style, handed on by Text.
package styles;

import androidx.compose.ui.text.TextStyle;
import java.util.function.Supplier;

public final class Color implements Supplier<Object> {
    public final TextStyle real;

    public Color(TextStyle real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
