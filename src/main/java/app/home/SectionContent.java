/*
 * Replays a call with the stored theme, header, body and footer: mode 0 calls
 * MathUtils.sectionContent and any other mode calls MathUtils.sectionContentAlt. Both branches
 * derive the changed argument from flags with bit 1 set through Z.r_2.I.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import u4.MathUtils;
import app.update.AppUpdatePromptState;

public final class SectionContent implements Function2 {
    /**
     * Only 0 is special; 1, -1 or any other value picks sectionContentAlt.
     */
    public final int mode;
    public final AppUpdatePromptState theme;
    public final Function0 header;
    public final Function0 body;
    public final Function0 footer;
    public final int flags;

    public SectionContent(AppUpdatePromptState screenTheme, Function0 header, Function0 body, Function0 footer, int flags, int mode) {
        this.mode = mode;
        this.theme = screenTheme;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        switch (mode) {
            case 0: {
                Z.q_2 composer = (Z.q_2) composerAny;
                ((Integer) changedAny).intValue();
                int changed = Z.r_2.I(this.flags | 1);
                MathUtils.sectionContent(theme, header, body, footer, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                Z.q_2 composer = (Z.q_2) composerAny;
                ((Integer) changedAny).intValue();
                int changed = Z.r_2.I(this.flags | 1);
                MathUtils.sectionContentAlt(theme, header, body, footer, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
