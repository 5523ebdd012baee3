/*
 * Forwards modifier, the composer cast from p1, and changed with bit 0 set passed through r_2.I,
 * to Composables.QrCode when kind is 0 and to z.j_2.a otherwise. p2 is only cast to Number.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import ui.Composables;

import Z.q_2;
import Z.r_2;


import n0.p_2;

// Restarts a composable that takes only a modifier.
public final class ModifiedContent implements Function2 {
    public final int kind;
    public final p_2 modifier;
    public final int changed;

    public ModifiedContent(p_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Number) p2).getClass();
                Composables.QrCode(this.modifier, (q_2) p1, r_2.I(this.changed | 1));
                break;
            // Any kind other than 0, not only 1, reaches this branch.
            default:
                ((Number) p2).intValue();
                int i = r_2.I(this.changed | 1);
                z.j_2.a(this.modifier, (q_2) p1, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
