/*
 * Handles a result with no animation. For o_2 it reads the drawable, for M2.d_2 it reads the error
 * drawable, and any other result type throws r_2. In both accepted cases the getClass call makes a
 * null target throw.
 */
package app.transition;

import C2.p_2;

import D4.r_2;

import M2.i_2;
import M2.o_2;

import android.graphics.drawable.Drawable;
import coil.transition.Transition;

public final class InstantTransition implements Transition {
    public final i_2 result;
    public final p_2 target;

    public InstantTransition(p_2 target, i_2 result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {
        i_2 imageResult = this.result;
        boolean isSuccess = imageResult instanceof o_2;
        p_2 transitionTarget = this.target;
        if (isSuccess) {
            Drawable drawable = ((o_2) imageResult).a;
            transitionTarget.getClass();
        } else {
            if (!(imageResult instanceof M2.d_2)) {
                throw new r_2();
            }
            Drawable errorDrawable = ((M2.d_2) imageResult).a;
            transitionTarget.getClass();
        }
    }
}
