/*
 * Stores the arguments of one of three composable calls and replays that call each time invoke
 * receives a composer. Each constructor fixes kind and the types held in first and second, and
 * invoke casts them back to those types before forwarding them with flag and the captured
 * changedFlags, whose lowest bit is set first.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.ui.util.AppHelpers;
import S.h0_2;
import util.MathUtils;

public final class ParamDispatchLambda implements Function2 {
    public final boolean flag;
    public final int changedFlags;
    /**
     * Typed as Object because its type depends on kind: String, n0.p_2 or j1.j_2 for kinds 0, 1
     * and 2.
     */
    public final Object first;
    /**
     * Function1, Function0 or h0_2 for kinds 0, 1 and 2; kind is final and set only by the
     * constructors, so each cast in invoke matches what was stored.
     */
    public final Object second;
    public final int kind;

    public ParamDispatchLambda(String first, boolean flag, Function1 second, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order differs from the first constructor; the distinct parameter types decide
     * which constructor, and so which kind, a call site gets.
     */
    public ParamDispatchLambda(n0.p_2 first, Function0 second, boolean flag, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public ParamDispatchLambda(boolean flag, j1.j_2 first, h0_2 second, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Z.r_2.I(this.changedFlags | 1);
                AppHelpers.SettingSwitch((String) this.first, this.flag, (Function1) this.second, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Z.r_2.I(this.changedFlags | 1);
                MathUtils.ActionItem((n0.p_2) this.first, (Function0) this.second, this.flag, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                Z.q_2 composer = (Z.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Z.r_2.I(this.changedFlags | 1);
                j1.j_2 firstValue = (j1.j_2) this.first;
                h0_2 secondValue = (h0_2) this.second;
                u3.a_2.i(this.flag, firstValue, secondValue, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
