/*
 * Wraps a W1.D_2 as a Function1 taking an Integer, builds a string from it and "seriesDetail/"
 * with A0.J_2.w, and passes that string with null and 6 to W1.D_2.l; both mode branches do exactly
 * this.
 */
package app.home;

import kotlin.jvm.functions.Function1;

/**
 * Opens the series detail route ("seriesDetail/" followed by the given id).
 */
public final class SeriesDetailAction implements Function1 {
    public final int mode;
    public final W1.D_2 state;

    public SeriesDetailAction(W1.D_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // A non-Integer argument fails the cast and null fails on unboxing.
        int index = ((Integer) obj).intValue();
        switch (mode) {
            case 0: {
                String s = A0.J_2.w(index, "seriesDetail/");
                W1.D_2.l(state, s, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                String s = A0.J_2.w(index, "seriesDetail/");
                W1.D_2.l(state, s, null, 6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
