/*
 * Emits one ChannelCard from stored arguments: the row, two ints and the action are forwarded. The
 * stored flags are passed through Z.r_2.I after bit 1 is set.
 */
package app.live2;

import app.livetv.ui.LiveTvScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuideListContent implements Function2 {
    public final LiveChannelRow state;
    public final int start;
    public final int end;
    public final Function0 action;
    public final int flags;

    public GuideListContent(LiveChannelRow state, int start, int end,
                            Function0 action, int flags) {
        this.state = state;
        this.start = start;
        this.end = end;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Z.q_2 p = (Z.q_2) p1;
        ((Integer) p2).intValue();
        // The incoming Integer is only unboxed, and a second argument that is not an Integer
        // throws ClassCastException there. The stored flags are used instead, so flags of 4 become
        // 4 | 1 = 5 before Z.r_2.I.
        int changed = Z.r_2.I(flags | 1);
        LiveTvScreenKt.ChannelCard(state, start, end, action, p, changed);
        return Unit.INSTANCE;
    }
}
