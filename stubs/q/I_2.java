// Stand-in for androidx.compose.animation.EnterExitTransitionKt under the lowered name q.I_2:
// a = fadeIn(spec), b = fadeOut(spec), both from fully transparent.
package q;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class I_2 {
    private I_2() {
    }

    public static EnterTransition a(FiniteAnimationSpec<Float> spec) {
        return EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    public static ExitTransition b(FiniteAnimationSpec<Float> spec) {
        return EnterExitTransitionKt.fadeOut(spec, 0f);
    }
}
