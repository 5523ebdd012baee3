/*
 * Finishes an insets animation by setting the shared progress to complete and then applying the
 * view's final state.
 */
package app.transition2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ChangeBoundsEndListener extends AnimatorListenerAdapter {
    public final AnimationState state;
    public final View view;

    public ChangeBoundsEndListener(View view, AnimationState state) {
        this.state = state;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AnimationState holder = state;
        // Progress is set to 1.0 first, so applyFinalState runs with the animation already marked
        // complete.
        holder.progress.setFraction(1.0f);
        TransitionUtils.applyFinalState(view, holder);
    }
}
