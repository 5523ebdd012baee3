// Stand-in for the text-selection magnifier's constants under the lowered name S.P_2: a is the
// AnimationVector2D of an unspecified offset (both coordinates NaN).
package S;

import androidx.compose.animation.core.AnimationVector2D;

public final class P_2 {
    public static final AnimationVector2D a = new AnimationVector2D(Float.NaN, Float.NaN);

    private P_2() {
    }
}
