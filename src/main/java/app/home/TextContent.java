/*
 * Keeps title, enabled, selected, onClick, content and flags, and passes them with the composer to
 * MathUtils.textContent each time invoke runs.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import u4.MathUtils;

public final class TextContent implements Function2 {
    public final h0.f_2 content;
    public final boolean enabled;
    public final int flags;
    public final Function0 onClick;
    public final boolean selected;
    public final String title;

    public TextContent(String title, boolean enabled, boolean selected, Function0 onClick,
                h0.f_2 content, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Z.q_2 composer = (Z.q_2) composerAny;
        ((Integer) changedAny).getClass();
        // Bit 1 is forced on, e.g. flags 4 becomes 5, before Z.r_2.I.
        int changed = Z.r_2.I(this.flags | 1);
        String title = this.title;
        h0.f_2 content = this.content;
        MathUtils.textContent(title, enabled, selected, onClick, content, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
