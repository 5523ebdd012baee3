// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the lowered name A0.h_2: a
// holder of the real icon, which Icon (W.E_2) is handed.
package A0;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.function.Supplier;

public final class h_2 implements Supplier<Object> {
    public final ImageVector real;

    public h_2(ImageVector real) {
        this.real = real;
    }

    @Override
    public Object get() {
        return real;
    }
}
