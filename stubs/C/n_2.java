// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under the lowered name C.n_2:
// the item scope the real grid hands an item, which h0.f_2 shows to the lowered item content under
// this name. It is a LazyGridItemScope itself, delegating to the real one.
package C;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;

public final class n_2 implements LazyGridItemScope {
    public final LazyGridItemScope real;

    public n_2(LazyGridItemScope real) {
        this.real = real;
    }

    @Override
    public Modifier animateItem(Modifier m, FiniteAnimationSpec<Float> fadeIn, FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> placement,
                                FiniteAnimationSpec<Float> fadeOut) {
        return real.animateItem(m, fadeIn, placement, fadeOut);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
