// Stand-in for androidx.compose.animation.core.AnimationSpecKt under the lowered name r.d_2:
// o = tween(durationMillis, delayMillis, easing) with its default mask (bit 1 delay, bit 2 easing).
package r;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class d_2 {
    private d_2() {
    }

    public static <T> TweenSpec<T> o(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
