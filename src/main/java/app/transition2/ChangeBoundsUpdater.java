/*
 * Updates a view's window insets on each animation frame. It stores the animated fraction in the
 * shared progress and builds an insets set for that frame. Flagged inset types are moved from the
 * start state toward the end state, and all others keep their start values. The result is then
 * applied to the view.
 */
package app.transition2;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.episodes.ui.Insets;

import java.util.Collections;

public final class ChangeBoundsUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationState holder;
    public final WindowInsetsSet startState;
    public final WindowInsetsSet endState;
    public final int changeFlags;
    public final View view;

    public ChangeBoundsUpdater(
            AnimationState holder, WindowInsetsSet startState,
            WindowInsetsSet endState, int changeFlags, View view
    ) {
        this.holder = holder;
        this.startState = startState;
        this.endState = endState;
        this.changeFlags = changeFlags;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator animation) {

        float fraction = animation.getAnimatedFraction();
        holder.progress.setFraction(fraction);
        // Later math uses the value read back from progress rather than the raw animated fraction.
        float progressFraction = holder.progress.getFraction();
        PathInterpolator interpolator = TransitionUtils.INTERPOLATOR;
        
        InsetsBuilder builder;
        WindowInsetsSet startSet = startState;
        // Picks the insets builder that matches the device's API level. Below 29 the base builder
        // is used.
        if (Build.VERSION.SDK_INT >= 34) {
            builder = new Api34InsetsBuilder(startSet);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new Api30InsetsBuilder(startSet);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new Api29InsetsBuilder(startSet);
        } else {
            builder = new BaseInsetsBuilder(startSet);
        }
        
        // Visits the ten type flags 1, 2, 4 up to 512, one bit at a time. A type is animated only
        // when its bit is set in changeFlags.
        int flag = 1;
        do {
            int changed = this.changeFlags & flag;
            InsetsProvider startProvider = startSet.provider;
            if (changed == 0) {
                // Type not animated - keep the start value
                builder.set(flag, startProvider.getInsets(flag));
            } else {
                // Animated type - inset the start value by the remaining difference to the end value
                Insets startInsets = startProvider.getInsets(flag);
                Insets endInsets = endState.provider.getInsets(flag);
                // Scales the start-to-end gap by the remaining progress, then rounds. For example,
                // start 100, end 40 and progress 0.25 give 60 × 0.75 + 0.5 = 45.5, which becomes
                // 45. At progress 1 every gap becomes 0.
                int left = (int)((startInsets.left - endInsets.left) * (1.0f - progressFraction) + 0.5);
                int top = (int)((startInsets.top - endInsets.top) * (1.0f - progressFraction) + 0.5);
                int right = (int)((startInsets.right - endInsets.right) * (1.0f - progressFraction) + 0.5);
                int bottom = (int)((startInsets.bottom - endInsets.bottom) * (1.0f - progressFraction) + 0.5);
                builder.set(flag, WindowInsetsSet.lerp(startInsets, left, top, right, bottom));
            }
            flag <<= 1;
        } while (flag <= 512);
        // Built only after all ten types are set, so the result holds one entry per flag.
        WindowInsetsSet result = builder.build();

        // The result is applied to the view together with the shared state holder, wrapped as a
        // single-item list.
        TransitionUtils.applyInsets(view, result, Collections.singletonList(holder));
    }

}
