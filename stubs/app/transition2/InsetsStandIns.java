// Stand-ins for the package-private androidx.core pieces that the lowered listeners of
// WindowInsetsAnimationCompat.Impl21 (app.transition2.ChangeBoundsUpdater, ChangeBoundsEndListener)
// name under cleanup names: AnimationState is the running animation (progress the real
// WindowInsetsAnimationCompat); WindowInsetsSet is WindowInsetsCompat (provider its Impl, lerp its
// insetInsets); InsetsProvider the Impl's getInsets(type); InsetsBuilder and its Api34/Api30/Api29/Base
// forms WindowInsetsCompat.Builder's impls (set(type, insets), build()); TransitionUtils Impl21's
// statics (the interpolator, dispatchOnEnd as applyFinalState and dispatchOnProgress as applyInsets,
// which do nothing here: nothing of the app starts these animations).
package app.transition2;

import android.view.View;
import android.view.animation.PathInterpolator;
import androidx.core.view.WindowInsetsAnimationCompat;
import app.episodes.ui.Insets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AnimationState {
    final WindowInsetsAnimationCompat progress;

    AnimationState(WindowInsetsAnimationCompat progress) {
        this.progress = progress;
    }
}

final class WindowInsetsSet {
    final InsetsProvider provider;

    WindowInsetsSet(InsetsProvider provider) {
        this.provider = provider;
    }

    static Insets lerp(Insets insets, int left, int top, int right, int bottom) {
        return new Insets(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}

final class InsetsProvider {
    final Map<Integer, Insets> byType;

    InsetsProvider(Map<Integer, Insets> byType) {
        this.byType = byType;
    }

    Insets getInsets(int type) {
        Insets insets = byType.get(type);
        return insets != null ? insets : Insets.NONE;
    }
}

class InsetsBuilder {
    private final Map<Integer, Insets> byType = new HashMap<>();

    InsetsBuilder(WindowInsetsSet start) {
        byType.putAll(start.provider.byType);
    }

    void set(int type, Insets insets) {
        byType.put(type, insets);
    }

    WindowInsetsSet build() {
        return new WindowInsetsSet(new InsetsProvider(new HashMap<>(byType)));
    }
}

final class Api34InsetsBuilder extends InsetsBuilder {
    Api34InsetsBuilder(WindowInsetsSet start) {
        super(start);
    }
}

final class Api30InsetsBuilder extends InsetsBuilder {
    Api30InsetsBuilder(WindowInsetsSet start) {
        super(start);
    }
}

final class Api29InsetsBuilder extends InsetsBuilder {
    Api29InsetsBuilder(WindowInsetsSet start) {
        super(start);
    }
}

final class BaseInsetsBuilder extends InsetsBuilder {
    BaseInsetsBuilder(WindowInsetsSet start) {
        super(start);
    }
}

final class TransitionUtils {
    static final PathInterpolator INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private TransitionUtils() {
    }

    static void applyFinalState(View view, AnimationState state) {
    }

    static void applyInsets(View view, WindowInsetsSet insets, List<AnimationState> running) {
    }
}
