// Stand-in for androidx.compose.material3.ColorSchemeKt under the lowered name W.w: a is
// LocalColorScheme, read as the stand-in W.u_2.
package W;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class w {
    public static final Z.b1_2 a = new Z.b1_2(ColorSchemeKt.getLocalColorScheme(), s -> new u_2((ColorScheme) s));

    private w() {
    }
}
