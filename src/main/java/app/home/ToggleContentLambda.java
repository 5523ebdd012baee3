/*
 * Captures a Function0, a modifier, an enabled flag, colors, content and two flag ints, and on
 * invoke forwards them with the Z.q_2 from p1 to one of two functions in u3.a_2. Both branches
 * pass identical arguments, so caseIndex alone decides whether c or d receives them.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Lambdas generated to implement composable methods.
public final class ToggleContentLambda implements Function2
{
    public final int caseIndex;
    public final Function0 label;
    public final n0.p_2 modifier;
    public final boolean enabled;
    public final u0.N_2 colors;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;

    public ToggleContentLambda(Function0 aLabel, n0.p_2 aModifier, boolean aEnabled, u0.N_2 aColors, Function2 aContent, int aFlags, int aExtraFlags, int aCaseIndex)
    {
        caseIndex = aCaseIndex;
        label = aLabel;
        modifier = aModifier;
        enabled = aEnabled;
        colors = aColors;
        content = aContent;
        flags = aFlags;
        extraFlags = aExtraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only 0 selects c; every other value, negative ones included, falls to the default and
        // calls d.
        switch(caseIndex)
        {
            case 0:
            {
                Z.q_2 composer = (Z.q_2) p1;
                // flags has bit 0 forced on before Z.r_2.I, so 8 becomes 9, while extraFlags
                // passes through unchanged.
                int changed = Z.r_2.I(this.flags | 1);
                Function2 contentValue = this.content;
                int extra = this.extraFlags;
                u3.a_2.c(this.label, this.modifier, this.enabled, this.colors, contentValue, composer, changed, extra);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(this.flags | 1);
                Function2 contentValue = this.content;
                int extra = this.extraFlags;
                u3.a_2.d(this.label, this.modifier, this.enabled, this.colors, contentValue, composer, changed, extra);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
