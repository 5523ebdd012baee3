/*
 * Keeps the arguments for MathUtils.screenContentLoader, including width, height, spacing, a boxed
 * durationMs and a Z.Y_2 shape, and forwards them with the composer each time invoke runs. The two
 * trailing ints come from Z.r_2.I, applied to flags with bit 1 set and to extraFlags unchanged.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import u4.MathUtils;

public final class ScreenContentLoader implements Function2 {
    public final Function0 actions;
    public final Function0 body;
    public final Function0 footer;
    public final int heightDp;
    public final Function0 icon;
    public final Function0 label;
    public final int spacing;
    public final Function0 trailing;
    public final int widthDp;

    public ScreenContentLoader(Function0 header, Function0 body, Function0 footer, Function0 actions, Function0 icon,
                        Function0 label, Function0 trailing, int widthDp, int heightDp, int spacing, Long durationMs, Z.Y_2 shape, int flags, int extraFlags) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.icon = icon;
        this.label = label;
        this.trailing = trailing;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.spacing = spacing;
        this.durationMs = durationMs;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * These fields sit after the constructor in the source, yet the constructor assigns them like
     * the others, as Java requires for final fields.
     */
    public final Function0 header;
    public final Long durationMs;
    public final Z.Y_2 shape;
    public final int flags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Z.q_2 composer = (Z.q_2) composerAny;
        ((Integer) changedAny).intValue();
        // Example: flags 0x10 becomes 0x11 before Z.r_2.I.
        int changed = Z.r_2.I(this.flags | 1);
        int changedExtra = Z.r_2.I(this.extraFlags);
        MathUtils.screenContentLoader(this.header, this.body, this.footer, this.actions, this.icon, this.label, this.trailing, this.widthDp, this.heightDp, this.spacing, this.durationMs, this.shape, composer, changed, changedExtra);
        return kotlin.Unit.INSTANCE;
    }
}
