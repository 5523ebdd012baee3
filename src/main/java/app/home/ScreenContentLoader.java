package app.home;

import u4.MathUtils;

/**
 * Holds every argument of MathUtils.screenContentLoader so the call can be repeated with the
 * composer given to invoke.
 */
public final class ScreenContentLoader implements s4.e_2 {
    public final s4.a_2 actions;
    public final s4.a_2 body;
    public final s4.a_2 footer;
    public final int heightDp;
    public final s4.a_2 icon;
    public final s4.a_2 label;
    public final int spacing;
    public final s4.a_2 trailing;
    public final int widthDp;

    public ScreenContentLoader(s4.a_2 header, s4.a_2 body, s4.a_2 footer, s4.a_2 actions, s4.a_2 icon,
                        s4.a_2 label, s4.a_2 trailing, int widthDp, int heightDp, int spacing, Long durationMs, Z.Y_2 shape, int flags, int extraFlags) {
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

    public final s4.a_2 header;
    public final Long durationMs;
    public final Z.Y_2 shape;
    public final int flags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Z.q_2 composer = (Z.q_2) composerAny;
        ((Integer) changedAny).intValue();
        // Only flags gets its low bit set before Z.r_2.I. For example, flags 6 becomes 7, while
        // extraFlags is passed as is.
        int changed = Z.r_2.I(this.flags | 1);
        int changedExtra = Z.r_2.I(this.extraFlags);
        MathUtils.screenContentLoader(this.header, this.body, this.footer, this.actions, this.icon, this.label, this.trailing, this.widthDp, this.heightDp, this.spacing, this.durationMs, this.shape, composer, changed, changedExtra);
        return kotlin.Unit.INSTANCE;
    }
}
