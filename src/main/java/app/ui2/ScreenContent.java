/*
 * Calls one of four composables with the composer and changed with bit 0 set, passed through
 * r_2.I: SimpleScreen for kind 0, StaticScreen for 1, MainScreen for 2 and AppTheme.Content for
 * any other value. p2 is only cast to Number, and invoke always returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import screens.MainScreens;
import app.ui.theme.AppTheme;
import ui.Composables;

import Z.q_2;
import Z.r_2;


// Restarts one of several parameterless composables.
public final class ScreenContent implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The single-argument constructor fixes kind at 3, which the switch sends to AppTheme.Content.
     */
    public ScreenContent(int changed) {
        this.kind = 3;
        h0.f_2 themeLambda = u3.c_2.a;
        this.changed = changed;
    }

    public ScreenContent(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        // Unlike the sibling classes, p1 must be an androidx Composer, which q_2.wrap turns into a
        // q_2.
        q_2 composer = q_2.wrap((androidx.compose.runtime.Composer) p1);
        switch (this.kind) {
            case 0:
                ((Number) p2).getClass();
                Composables.SimpleScreen(r_2.I(changed | 1), composer);
                break;
            case 1:
                ((Number) p2).intValue();
                Composables.StaticScreen(r_2.I(changed | 1), composer);
                break;
            case 2:
                ((Number) p2).intValue();
                MainScreens.MainScreen(r_2.I(changed | 1), composer);
                break;
            default:
                ((Number) p2).getClass();
                int i = r_2.I(changed | 1);
                h0.f_2 themeLambda = u3.c_2.a;
                AppTheme.Content(i, composer);
                break;
        }
        return unit;
    }
}
