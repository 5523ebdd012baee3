/*
 * Emits a timed progress bar for one guide item by passing the stored start and end times to
 * LiveTvScreenKt.TimedProgressBar.
 */
package app.live2;

import app.livetv.ui.LiveTvScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuideItemContent implements Function2 {
    public final long startTime;
    public final long endTime;
    public final int flags;

    public GuideItemContent(long startTime, long endTime, int flags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Z.q_2 p = (Z.q_2) p1;
        ((Integer) p2).intValue();
        // The incoming Integer is unboxed but not used. The stored flags, with bit 1 set, go
        // through Z.r_2.I instead. For example, flags of 0 become 0 | 1 = 1 before that call.
        int changed = Z.r_2.I(flags | 1);
        LiveTvScreenKt.TimedProgressBar(startTime, endTime, p, changed);
        return Unit.INSTANCE;
    }
}
