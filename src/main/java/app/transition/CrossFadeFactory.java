/*
 * Chooses how a loaded image result is shown. Results that are not o_2, and o_2 results whose
 * source is the memory cache, get an InstantTransition. Every other o_2 result gets a
 * CrossFadeTransition with the configured duration. crossFadeEnabled is always false in this
 * class, and equality and hashing use both fields.
 */
package app.transition;

import C2.p_2;

import M2.i_2;
import M2.o_2;
import coil.transition.Transition;

public final class CrossFadeFactory implements TransitionFactory {
    public final boolean crossFadeEnabled;
    public final int durationMillis;

    public CrossFadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.crossFadeEnabled = false;
        // A duration of zero or less is rejected, so every factory built here carries a positive
        // fade time.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public Transition create(p_2 target, i_2 result) {
        if (!(result instanceof o_2)) {
            return new InstantTransition(target, result);
        }
        // Results served from the memory cache are shown without a fade.
        return ((o_2) result).c == D2.f_2.MEMORY_CACHE ? new InstantTransition(target, result) : new CrossFadeTransition(target, result, this.durationMillis, this.crossFadeEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CrossFadeFactory) && this.durationMillis == ((CrossFadeFactory) other).durationMillis && this.crossFadeEnabled == ((CrossFadeFactory) other).crossFadeEnabled;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. A 300 ms factory
        // hashes to 300*31 + 1237 = 10537.
        return (this.durationMillis * 31) + (this.crossFadeEnabled ? 1231 : 1237);
    }
}
