/*
 * Stateless factory that always returns an InstantTransition. All instances are equal and share
 * the class's hash code, so any instance can stand for another as a key.
 */
package app.transition;

import C2.p_2;

import M2.i_2;
import coil.transition.Transition;

public final class InstantTransitionFactory implements TransitionFactory {
    @Override
    public Transition create(p_2 target, i_2 result) {
        return new InstantTransition(target, result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InstantTransitionFactory;
    }

    @Override
    public int hashCode() {
        return InstantTransitionFactory.class.hashCode();
    }
}
