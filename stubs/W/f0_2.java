// Stand-in for material3 parts R8 merged under the lowered name W.f0_2: e and f are
// MaterialTheme.colorScheme and .typography, read as the stand-ins W.u_2 and W.D0_2.
package W;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class f0_2 {
    private f0_2() {
    }

    public static u_2 e(Composer composer) {
        return new u_2(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
    }

    public static D0_2 f(Composer composer) {
        return new D0_2(MaterialTheme.INSTANCE.getTypography(composer, 0));
    }
}
