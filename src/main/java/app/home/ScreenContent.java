package app.home;

import u4.MathUtils;
import app.update.AppUpdatePromptState;

/**
 * Holds every argument of MathUtils.screenContent so the call can be repeated later with whatever
 * composer is passed to invoke.
 */
public final class ScreenContent implements s4.e_2 {
    public final s4.a_2 actions;
    public final HomeViewModel callbacks;
    public final s4.a_2 body;
    public final s4.a_2 extra;
    public final int extraFlags;
    public final s4.a_2 fallback;
    public final s4.a_2 footer;
    public final int flags;
    public final s4.a_2 header;
    public final s4.a_2 icon;
    public final s4.a_2 label;
    public final s4.a_2 leading;
    public final s4.a_2 overlay;
    public final s4.a_2 trailing;
    public final AppUpdatePromptState theme;

    public ScreenContent(s4.a_2 header, s4.a_2 body, s4.a_2 footer, s4.a_2 actions, s4.a_2 icon, s4.a_2 label, s4.a_2 trailing, s4.a_2 leading, s4.a_2 overlay, AppUpdatePromptState screenTheme, s4.a_2 extra, s4.a_2 fallback, HomeViewModel callbacks, int flags, int extraFlags) {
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
        // The low bit is forced on flags before Z.r_2.I, while extraFlags passes through
        // unchanged. For example, flags 4 goes in as 5.
        int changed = Z.r_2.I(this.flags | 1);
        int changedExtra = Z.r_2.I(this.extraFlags);
        AppUpdatePromptState screenTheme = this.theme;
        s4.a_2 fallback = this.fallback;
        HomeViewModel homeViewModel = this.callbacks;
        MathUtils.screenContent(this.header, this.body, this.footer, this.actions, this.icon, this.label, this.trailing, this.leading, this.overlay, screenTheme, this.extra, fallback, homeViewModel, null, composer, changed, changedExtra);
        return kotlin.Unit.INSTANCE;
    }
}
