/*
 * Keeps the fifteen constructor arguments and, when invoked with a composer, passes them to
 * MathUtils.screenContent in constructor order, adding null between callbacks and the composer.
 * Both int arguments are derived through Z.r_2.I, one from flags with bit 1 set and one from
 * extraFlags as stored. The changed argument of invoke is only checked by its cast.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import u4.MathUtils;
import app.update.AppUpdatePromptState;

public final class ScreenContent implements Function2 {
    public final Function0 actions;
    public final HomeViewModel callbacks;
    public final Function0 body;
    public final Function0 extra;
    public final int extraFlags;
    public final Function0 fallback;
    public final Function0 footer;
    public final int flags;
    public final Function0 header;
    public final Function0 icon;
    public final Function0 label;
    public final Function0 leading;
    public final Function0 overlay;
    public final Function0 trailing;
    public final AppUpdatePromptState theme;

    public ScreenContent(Function0 header, Function0 body, Function0 footer, Function0 actions, Function0 icon, Function0 label, Function0 trailing, Function0 leading, Function0 overlay, AppUpdatePromptState screenTheme, Function0 extra, Function0 fallback, HomeViewModel callbacks, int flags, int extraFlags) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.icon = icon;
        this.label = label;
        this.trailing = trailing;
        this.leading = leading;
        this.overlay = overlay;
        this.theme = screenTheme;
        this.extra = extra;
        this.fallback = fallback;
        this.callbacks = callbacks;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Z.q_2 composer = (Z.q_2) composerAny;
        ((Integer) changedAny).getClass();
        // Bit 1 is forced on for flags only, e.g. 6 becomes 7, while extraFlags goes to Z.r_2.I
        // unchanged.
        int changed = Z.r_2.I(this.flags | 1);
        int changedExtra = Z.r_2.I(this.extraFlags);
        AppUpdatePromptState screenTheme = this.theme;
        Function0 fallback = this.fallback;
        HomeViewModel homeViewModel = this.callbacks;
        MathUtils.screenContent(this.header, this.body, this.footer, this.actions, this.icon, this.label, this.trailing, this.leading, this.overlay, screenTheme, this.extra, fallback, homeViewModel, null, composer, changed, changedExtra);
        return kotlin.Unit.INSTANCE;
    }
}
