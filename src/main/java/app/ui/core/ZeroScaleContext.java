/*
 * A MotionDurationScale whose scale factor is always 0, so Compose animations run under it finish
 * at once. It acts as a single coroutine context element registered under MotionDurationScale.Key.
 * plus, get and minusKey delegate to AppHelpers, while fold applies the operation once, to itself.
 */
package app.ui.core;

import androidx.compose.ui.MotionDurationScale;

import app.ui.util.AppHelpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroScaleContext implements MotionDurationScale {
    public static final ZeroScaleContext INSTANCE = new ZeroScaleContext();

    @Override
    public final float getScaleFactor() {
        return 0.0f;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return AppHelpers.plusContext(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return MotionDurationScale.Key;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return AppHelpers.getContextElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return AppHelpers.withoutKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
