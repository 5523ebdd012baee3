/*
 * Adapts a stored Function0 into a two-argument function whose kind, fixed at construction, picks
 * the callee: ActionCard for 0, ActionRow for 1, AddProfileTile for 2 and SearchField for any
 * other value. Each callee gets content, the composer cast from p1, and changed with bit 0 set,
 * passed through r_2.I. p2 is only cast, and invoke always returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.util.AppHelpers;
import app.login.ui.ProfileScreensKt;
import ui.Composables;

import Z.q_2;
import Z.r_2;


// Restarts one of several composables that take a single callback.
public final class DelegatingContent implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int changed;

    public DelegatingContent(Function0 action, int changed, int kind) {
        this.kind = kind;
        this.content = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        q_2 composer = (q_2) p1;
        switch (this.kind) {
            case 0:
                ((Number) p2).intValue();
                int i = r_2.I(this.changed | 1);
                Composables.ActionCard(this.content, composer, i);
                break;
            case 1:
                ((Number) p2).getClass();
                int i2 = r_2.I(this.changed | 1);
                Composables.ActionRow(this.content, composer, i2);
                break;
            case 2:
                ((Number) p2).intValue();
                int i3 = r_2.I(this.changed | 1);
                ProfileScreensKt.AddProfileTile(this.content, composer, i3);
                break;
            default:
                ((Number) p2).intValue();
                int i4 = r_2.I(this.changed | 1);
                AppHelpers.SearchField(this.content, composer, i4);
                break;
        }
        return unit;
    }
}
