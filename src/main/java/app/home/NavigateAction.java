/*
 * Packages a call of NavigationActions.h on one AppViewModel and one W1.D_2 as a no-argument
 * Function0, so it can be handed on and run later. Construction does no work. Each invoke makes
 * the call again, and the gated modes re-check state.m() every time, so one instance may navigate
 * on one invoke and skip on the next. The two constructors differ only in the order of host and
 * state.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import o2.NavigationActions;

/**
 * One class serves many call sites, told apart by mode. Every mode calls NavigationActions.h with
 * host and state and returns kotlin.Unit.INSTANCE. Only modes 10, 11, 14 and 15 check state.m() first.
 */
public final class NavigateAction implements Function0 {
    /**
     * Any value outside 0 to 22, negatives included, falls to default and navigates without the
     * state.m() check.
     */
    public final int mode;
    public final AppViewModel host;
    /**
     * Passed to NavigationActions.h and, in gated modes, also the object whose m() is checked,
     * read again at each invoke.
     */
    public final W1.D_2 state;

    public NavigateAction(AppViewModel host, W1.D_2 state, int mode) {
        this.mode = mode;
        this.host = host;
        this.state = state;
    }

    /**
     * Always returns kotlin.Unit.INSTANCE, so a caller cannot tell from the result whether
     * navigation ran or was skipped.
     */
    @Override
    public final Object invoke() {
        // Nineteen numbered cases plus default call NavigationActions.h directly; the four gated
        // cases are the only ones that behave differently.
        switch (mode) {
            case 0:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 1:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 2:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 3:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 4:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 5:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 6:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 7:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 8:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 9:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 10: {
                AppViewModel host = this.host;
                W1.D_2 state = this.state;
                // Navigation runs only while state.m() returns false. When it returns true, this
                // mode does nothing and still returns kotlin.Unit.INSTANCE.
                if (!state.m()) {
                    NavigationActions.h(host, state);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Behaves exactly as mode 10: a true state.m() skips the call. Modes 14 and 15 repeat
            // the same gate.
            case 11: {
                AppViewModel host = this.host;
                W1.D_2 state = this.state;
                if (!state.m()) {
                    NavigationActions.h(host, state);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 13:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 14: {
                AppViewModel host = this.host;
                W1.D_2 state = this.state;
                if (!state.m()) {
                    NavigationActions.h(host, state);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                AppViewModel host = this.host;
                W1.D_2 state = this.state;
                if (!state.m()) {
                    NavigationActions.h(host, state);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 17:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 18:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 19:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 20:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 21:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            case 22:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
            // Reached by 23 and any larger or negative mode; it behaves like modes 0 to 9.
            default:
                NavigationActions.h(this.host, this.state);
                return kotlin.Unit.INSTANCE;
        }
    }

    public NavigateAction(W1.D_2 state, AppViewModel host, int mode) {
        this.mode = mode;
        this.state = state;
        this.host = host;
    }
}
