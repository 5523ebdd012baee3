// Stand-in for androidx.compose.material3.TypographyKt under the lowered name W.E0_2: a is
// LocalTypography, read as the stand-in W.D0_2.
package W;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class E0_2 {
    public static final Z.b1_2 a = new Z.b1_2(TypographyKt.getLocalTypography(), t -> new D0_2((Typography) t));

    private E0_2() {
    }
}
