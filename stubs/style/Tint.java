// Stand-in for androidx.compose.ui.text.TextStyle under the name style.Tint: a holder of the real
// style, handed on by Text.
package style;

import androidx.compose.ui.text.TextStyle;
import java.util.function.Supplier;

public final class Tint implements Supplier<Object> {
    public final TextStyle real;

    public Tint(TextStyle real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
