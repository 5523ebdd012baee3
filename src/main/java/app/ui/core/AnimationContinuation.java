/*
 * Suspension state for ScaleAnimator.animate. invokeSuspend stores the resumed value and sets
 * label's sign bit to mark a resume. It then calls animate again with 0.0f and this continuation.
 */
package app.ui.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public Object result;
    public final ScaleAnimator state;
    public int label;

    public AnimationContinuation(ScaleAnimator scaleAnimator, ContinuationImpl continuation) {
        super(continuation);
        this.state = scaleAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.animate(0.0f, this);
    }
}
