// Stand-in for the static holder R8 merged under the name graphics.MathUtils, of which the lowered UI
// calls one Icons getter: closeIcon is Icons.Filled.Close.
package graphics;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static A0.h_2 closeIcon() {
        return new A0.h_2(CloseKt.getClose(Icons.Filled.INSTANCE));
    }
}
