/*
 * Builds an F2.a_2 drawable from the result's drawable, the request's w option, the duration and
 * two flags. The fadeStart flag is cleared for o_2 results whose g flag is set. After the drawable
 * is built, o_2 and M2.d_2 results return normally, and any other result type throws r_2. getClass
 * on the target throws if the target is null.
 */
package app.transition;

import C2.p_2;

import D4.r_2;

import M2.i_2;
import M2.o_2;

import N2.g_2;

import android.graphics.drawable.Drawable;
import coil.transition.Transition;

public final class CrossFadeTransition implements Transition {
    public final p_2 target;
    public final i_2 result;
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    public CrossFadeTransition(p_2 target, i_2 result, int durationMillis, boolean preferExactIntrinsicSize) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
        // The duration check is repeated here, so transitions built without the factory also get a
        // positive duration.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public void transition() {
        this.target.getClass();
        i_2 imageResult = this.result;
        Drawable drawable = imageResult.a();
        g_2 requestOption = imageResult.b().w;
        boolean fadeStart = true;
        // For example, an o_2 result with g true gives fadeStart false, while an M2.d_2 result
        // keeps fadeStart true.
        if ((imageResult instanceof o_2) && ((o_2) imageResult).g) {
            fadeStart = false;
        }
        new F2.a_2(drawable, requestOption, this.durationMillis, fadeStart, this.preferExactIntrinsicSize);
        if (imageResult instanceof o_2) {
            return;
        }
        // Only the success and error result types are accepted. Any other subtype of i_2 ends in
        // r_2.
        if (!(imageResult instanceof M2.d_2)) {
            throw new r_2();
        }
    }
}
