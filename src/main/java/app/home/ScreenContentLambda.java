/*
 * Packs five loosely typed arguments plus flags so that one Function2 class can replay five
 * different calls. caseIndex 0 calls a.BackendUrlBuilder.b, 1 calls
 * android.support.v4.media.session.b_2.c, 2 calls r.B0_2.a, 3 calls t0.b_2.b, and any other value
 * calls t0.a_2.a. Each branch casts the stored fields back to the types its target takes, so
 * whoever constructs an instance must store values of exactly those types for the chosen case, or
 * invoke throws ClassCastException.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;

import r.B0_2;
import r.u0_2;
import r.x0_2;

// Lambdas generated to implement composable methods.
public final class ScreenContentLambda implements Function2
{
    public final int caseIndex;

    /**
     * The five Object fields are slots whose meaning depends on caseIndex, and their names fit
     * case 0 only. In case 3, for instance, items, selectedKey, title and onSelect all hold
     * Function0 values and state holds an app.live2.J_2.
     */
    public final Object items;
    public final Object selectedKey;
    public final Object title;
    public final Object onSelect;
    public final Object state;
    public final int flags;

    public ScreenContentLambda(Object aItems, Object aSelectedKey, Object aTitle, Object aOnSelect, Object aState, int aFlags, int aCaseIndex)
    {
        caseIndex = aCaseIndex;
        items = aItems;
        selectedKey = aSelectedKey;
        title = aTitle;
        onSelect = aOnSelect;
        state = aState;
        flags = aFlags;
    }

    /**
     * Takes onSelect before title but hands them to the main constructor as title then onSelect,
     * so each lands in its matching field; caseIndex is fixed at 0.
     */
    public ScreenContentLambda(List aItems, String aSelectedKey, Function1 aOnSelect, String aTitle, n0.p_2 aState, int aFlags)
    {
        this(aItems, aSelectedKey, aTitle, aOnSelect, aState, aFlags, 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every case sets bit 0 of flags before passing it on and returns kotlin.Unit.INSTANCE. The p2
        // argument is never read.
        switch(caseIndex)
        {
            case 0:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(flags | 1);
                String titleText = (String) this.title;
                // In this case the state slot carries the n0.p_2 value, which becomes the fifth
                // argument to b.
                n0.p_2 modifier = (n0.p_2) this.state;
                a.BackendUrlBuilder.b((List) this.items, (String) this.selectedKey, (Function1) this.onSelect, titleText, modifier, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(flags | 1);
                Function2 content = (Function2) this.onSelect;
                W3.c_2 stateValue = (W3.c_2) this.state;
                android.support.v4.media.session.b_2.c((Function0) this.items, (Function0) this.selectedKey, (Function0) this.title, content, stateValue, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(flags | 1);
                // Only items, selectedKey and state are cast here; title and onSelect reach B0_2.a
                // as plain Object.
                u0_2 second = (u0_2) this.selectedKey;
                Object third = this.title;
                Object fourth = this.onSelect;
                r.z_2 stateValue = (r.z_2) this.state;
                B0_2.a((x0_2) this.items, second, third, fourth, stateValue, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(flags | 1);
                Function0 second = (Function0) this.selectedKey;
                Function0 third = (Function0) this.title;
                Function0 fourth = (Function0) this.onSelect;
                app.live2.J_2 stateValue = (app.live2.J_2) this.state;
                t0.b_2.b((Function0) this.items, second, third, fourth, stateValue, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                Z.q_2 composer = (Z.q_2) p1;
                int changed = Z.r_2.I(flags | 1);
                Function0 second = (Function0) this.selectedKey;
                Function0 third = (Function0) this.title;
                // The default branch differs from case 3 in its fourth slot, a Function1 rather
                // than a Function0, and in its state type, app.series.L_2.
                Function1 callback = (Function1) this.onSelect;
                app.series.L_2 stateValue = (app.series.L_2) this.state;
                t0.a_2.a((Function0) this.items, second, third, callback, stateValue, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
