/*
 * Contract for building a Transition from a target and a result. defaultFactory supplies the
 * instant variant.
 */
package app.transition;

import C2.p_2;

import M2.i_2;
import coil.transition.Transition;

public interface TransitionFactory {
    Transition create(p_2 target, i_2 result);

    public static final InstantTransitionFactory defaultFactory = new InstantTransitionFactory();
}
