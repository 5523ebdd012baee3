/*
 * Renders one of nine screen bodies as a kotlin Function2, chosen by caseIndex, with two untyped
 * slots cast differently in each case. The cases are: a refresh action tied to a loading flag, a
 * reminder dialog label, the reminder dialog body with 5, 15 and 30 minute choices, a name and
 * colour editor, a settings action, a two-value box, a titled card with a fixed notice, a resume
 * row, and an update message. Every case first tests the low two bits of arg1 and screen.E().
 * Layout cases emit each node with one fixed sequence of screen calls, and every opening call is
 * matched by a closing p call.
 */
package app.catchup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.epg.ReminderDialogState;

import app.model.ProgramInfo;

import N0.A_2;

import app.settings.SettingsViewModel;

import W.D0_2;
import W.E0_2;
import W.E_2;
import W.U;
import W.f0_2;
import W.o0_2;
import W.w;
import W.w0_2;

import Y0.O_2;

import Z.Y_2;
import Z.b1_2;
import Z.m0_2;

import kotlin.Unit;
import z.Q_2;
import z.S_2;
import z.V_2;
import z.x_2;

public final class ReminderScreenContent implements Function2 {
    // Selects which of the composable bodies below this instance renders.
    public final int caseIndex;
    /**
     * Cast per case: a Y_2 holding CatchupUiState (0), a ReminderDialogState (1), a Function1
     * handed with each minute value to IndexedCallback (2), a Y_2 holding the name String (3), a
     * Y_2 passed to DispatchLambda (4), a String (5), a Function0 (6), a LastPlayedItem (7), and
     * an AndroidUpdateInfo for any other index.
     */
    public final Object firstState;
    /**
     * Cast per case: a CatchupViewModel (0), a Function0 (1), a ReminderDialogState (2), a Y_2 for
     * the colour (3), a SettingsViewModel (4), an A0.h_2 (5), the title String (6), a Function0
     * (7), and an AppUpdatePromptState for any other index.
     */
    public final Object secondState;

    /**
     * Argument order differs from field order: the second slot comes first and the first slot
     * comes last. Swapping them makes the casts in invoke fail for cases whose two slots have
     * different types.
     */
    public ReminderScreenContent(Object secondState, int caseIndex, Object firstState) {
        this.caseIndex = caseIndex;
        this.secondState = secondState;
        this.firstState = firstState;
    }

    /**
     * Fixes caseIndex at 3. The first Y_2 must hold a String, because case 3 casts its value to
     * String.
     */
    public ReminderScreenContent(Y_2 state, Y_2 colorState) {
        this.caseIndex = 3;
        this.firstState = state;
        this.secondState = colorState;
    }

    @Override // Function2
    public final Object invoke(Object arg0, Object arg1) {
        // Every screen call below is made on this Z.q_2, and arg1 is the int bitmask that each
        // case tests.
        Z.q_2 screen = (Z.q_2) arg0;
        // Any value from screen.P() that is this object causes a fresh value to be built and
        // handed to screen.l0.
        Object emptySentinel = Z.l_2.a;
        n0.m_2 modifier = n0.m_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        Object firstState = this.firstState;
        Object secondState = this.secondState;
        switch (this.caseIndex) {
            case 0: {
                // The else branch is taken only when the low two bits of arg1 equal 2 and
                // screen.E() also returns true. For example, arg1 6 gives 6 & 3 = 2 and may skip,
                // while 7 gives 3 and always runs the body.
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    screen.a0(971417757);
                    CatchupViewModel vm = (CatchupViewModel) secondState;
                    // The action is rebuilt when screen.h reports vm as changed or when the stored
                    // value is the sentinel. A new view model therefore gets a new action, while
                    // the same one reuses the stored instance.
                    boolean changed = screen.h(vm);
                    Object rememberedValue = screen.P();
                    if (changed || rememberedValue == emptySentinel) {
                        // Receives vm together with the method name refresh and the descriptor
                        // refresh()V. The stored value is cast to KFunction and then to Function0,
                        // so this class must implement both.
                        rememberedValue = new app.vod.ActionReferenceDispatcher(0, vm, CatchupViewModel.class, "refresh", "refresh()V", 0, 1);
                        screen.l0(rememberedValue);
                    }
                    kotlin.reflect.KFunction action = (kotlin.reflect.KFunction) rememberedValue;
                    // Closes the a0 call made before the lookup, so the pair stays balanced on
                    // both the rebuild path and the reuse path.
                    screen.p(false);
                    // The third argument is the negation of CatchupUiState.loading, read from the
                    // Y_2 each time this body runs, so it is true only while loading is false.
                    u3.a_2.c((kotlin.jvm.functions.Function0) action, null, !((CatchupUiState) ((Y_2) firstState).getValue()).loading, null, app.home.ComposableRoutes.firstRoute, screen, 24576, 10);
                } else {
                    screen.V();
                }
                return unit;
            }
            case 1: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    // The label content is built from the ReminderDialogState in firstState and
                    // wrapped by h0.k_2.c under a fixed key.
                    h0.f_2 content = h0.k_2.c(2091501380, app.epg.ComposeLambdaKt.reminderDismissLabel((ReminderDialogState) firstState), screen);
                    // secondState, a Function0, is the first argument; the remaining parameters
                    // are null or false, with 805306368 as the flags.
                    f0_2.d((kotlin.jvm.functions.Function0) secondState, null, false, null, null, null, null, null, null, content, screen, 805306368);
                } else {
                    screen.V();
                }
                return unit;
            }
            case 2: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    // The same spacing of 8 is used between the column's children and between the
                    // row's items.
                    float spacing = 8;
                    z.s_2 columnMeasurePolicy = z.q_2.a(z.f_2.g(spacing), n0.c_2.o, screen, 6);
                    long compositionLocalValue = screen.T;
                    // Folds the 64-bit screen.T into an int by XOR of its two halves; for example,
                    // 0x0000000500000003 gives 5 ^ 3 = 6.
                    int compositeKeyHashCode = (int) (compositionLocalValue ^ (compositionLocalValue >>> 32));
                    m0_2 currentCompositionLocalMap = screen.l();
                    n0.p_2 columnModifier = n0.a_2.d(screen, modifier);
                    N0.g_2.b.getClass();
                    A_2 nodeConstructor = N0.f_2.b;
                    screen.e0();
                    // When screen.S is true the node is created through nodeConstructor; otherwise
                    // screen.o0() is called. The updaters that follow run in both branches.
                    if (screen.S) {
                        screen.k(nodeConstructor);
                    } else {
                        screen.o0();
                    }
                    // The updaters apply, in order, the measure policy, the local map, the key
                    // hash, the N0.f_2.g block and the modifier. The row below reuses these same
                    // updater objects.
                    N0.e_2 policyUpdater = N0.f_2.e;
                    Z.r_2.F(screen, columnMeasurePolicy, policyUpdater);
                    N0.e_2 localMapUpdater = N0.f_2.d;
                    Z.r_2.F(screen, currentCompositionLocalMap, localMapUpdater);
                    Integer keyHash = compositeKeyHashCode;
                    N0.e_2 keyHashUpdater = N0.f_2.f;
                    Z.r_2.w(screen, keyHash, keyHashUpdater);
                    N0.d_2 keyHashBlock = N0.f_2.g;
                    Z.r_2.B(screen, keyHashBlock);
                    N0.e_2 modifierUpdater = N0.f_2.c;
                    Z.r_2.F(screen, columnModifier, modifierUpdater);
                    ReminderDialogState dialogState = (ReminderDialogState) secondState;
                    ProgramInfo programme = dialogState.programme;
                    String startText = app.epg.EpgScreenKt.formatTime(programme.startEpochMillis);
                    String endText = app.epg.EpgScreenKt.formatTime(programme.endEpochMillis);
                    // Joins the channel name and the two formatted times with a middle dot and an
                    // en dash; for a channel named News it gives News · <start> – <end>.
                    String heading = dialogState.channelName + " \u00b7 " + startText + " \u2013 " + endText;
                    b1_2 typographyLocal = E0_2.a;
                    w0_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D0_2) screen.j(typographyLocal)).k, screen, 0, 0, 65534);
                    boolean hasReminder = dialogState.hasReminder;
                    // hasReminder picks between two fixed texts. Both texts use typography field
                    // l, while the heading uses field k.
                    w0_2.b(hasReminder ? "Reminder is set." : "Notify me before it starts:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D0_2) screen.j(typographyLocal)).l, screen, 0, 0, 65534);
                    // Matched by the p(false) after the if block, so the pairing holds whether or
                    // not the row is emitted.
                    screen.a0(1977588899);
                    // The row of minute choices is emitted only when no reminder is set.
                    if (!hasReminder) {
                        S_2 rowMeasurePolicy = Q_2.a(z.f_2.g(spacing), n0.c_2.m, screen, 6);
                        long rowKeyValue = screen.T;
                        int rowKeyHashCode = (int) (rowKeyValue ^ (rowKeyValue >>> 32));
                        m0_2 rowLocalMap = screen.l();
                        n0.p_2 rowModifier = n0.a_2.d(screen, modifier);
                        screen.e0();
                        if (screen.S) {
                            screen.k(nodeConstructor);
                        } else {
                            screen.o0();
                        }
                        Z.r_2.F(screen, rowMeasurePolicy, policyUpdater);
                        Z.r_2.F(screen, rowLocalMap, localMapUpdater);
                        // Receives the row's key hash together with the same keyHashUpdater and
                        // keyHashBlock that the column passes to Z.r_2.w and Z.r_2.B.
                        q.a_2.w(rowKeyHashCode, screen, keyHashUpdater, screen, keyHashBlock);
                        Z.r_2.F(screen, rowModifier, modifierUpdater);
                        screen.a0(285556136);
                        // Emits one choice per value, in the order 5, 15, 30.
                        for (Object object : g4.o_2.V(new Integer[]{5, 15, 30})) {
                            int minutesBefore = ((Number) object).intValue();
                            screen.a0(-1605594633);
                            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) firstState;
                            // Each stored callback depends on onSelect and on its own minute
                            // value, so a change in either rebuilds only that callback. The
                            // non-short-circuit | makes sure both screen.f and screen.d always
                            // run.
                            boolean changed = screen.f(onSelect) | screen.d(minutesBefore);
                            Object rememberedValue = screen.P();
                            if (changed || rememberedValue == emptySentinel) {
                                // IndexedCallback receives the minute value, 0 and onSelect, and
                                // the stored instance is read back as a Function0.
                                rememberedValue = new app.epg.IndexedCallback(minutesBefore, 0, onSelect);
                                screen.l0(rememberedValue);
                            }
                            Function0 action = (Function0) rememberedValue;
                            screen.p(false);
                            // The label content comes from SeasonTitleContent with the same minute
                            // value, wrapped under a fixed key.
                            u3.a_2.d(action, null, false, null, h0.k_2.c(421076660, new app.epg.SeasonTitleContent(minutesBefore, 0), screen), screen, 24576, 14);
                        }
                        // Closes the a0 call made before the loop; the p(true) after it then
                        // closes the row opened by e0.
                        screen.p(false);
                        screen.p(true);
                    }
                    // Closes the a0 call made before the hasReminder check; the p(true) after it
                    // then closes the column.
                    screen.p(false);
                    screen.p(true);
                } else {
                    screen.V();
                }
                return unit;
            }
            case 3: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    // Column spacing here is 10, while the colour row below uses 8.
                    z.s_2 columnMeasurePolicy = z.q_2.a(z.f_2.g(10), n0.c_2.o, screen, 6);
                    long compositionLocalValue = screen.T;
                    int compositeKeyHashCode = (int) (compositionLocalValue ^ (compositionLocalValue >>> 32));
                    m0_2 currentCompositionLocalMap = screen.l();
                    n0.p_2 columnModifier = n0.a_2.d(screen, modifier);
                    N0.g_2.b.getClass();
                    A_2 columnConstructor = N0.f_2.b;
                    screen.e0();
                    if (screen.S) {
                        screen.k(columnConstructor);
                    } else {
                        screen.o0();
                    }
                    Z.r_2.F(screen, columnMeasurePolicy, N0.f_2.e);
                    Z.r_2.F(screen, currentCompositionLocalMap, N0.f_2.d);
                    Z.r_2.w(screen, compositeKeyHashCode, N0.f_2.f);
                    Z.r_2.B(screen, N0.f_2.g);
                    Z.r_2.F(screen, columnModifier, N0.f_2.c);
                    // The name is read from this Y_2 each time the body runs and passed in as the
                    // field's current value.
                    Y_2 name = (Y_2) firstState;
                    String value = (String) name.getValue();
                    screen.a0(1857058538);
                    Object rememberedNameSetter = screen.P();
                    // The setter is stored only when the slot holds the sentinel, with no change
                    // check. It therefore keeps the Y_2 it was first built with, even if a later
                    // instance carries a different one.
                    if (rememberedNameSetter == emptySentinel) {
                        rememberedNameSetter = new app.vod.StateSetter(name, 7);
                        screen.l0(rememberedNameSetter);
                    }
                    Function1 onNameChange = (Function1) rememberedNameSetter;
                    screen.p(false);
                    U.a(value, onNameChange, null, false, false, null, app.login.ui.ComposableLambdas.EXTRA_CONTENT, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, screen, 1572912, 12582912, 0, 8257468);
                    w0_2.b("Color", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, screen, 6, 0, 131070);
                    z.d_2 chipSpacing = z.f_2.g(8);
                    screen.a0(1857066729);
                    Object rememberedColorSetter = screen.P();
                    // Follows the same rule as the name setter, using the colour Y_2 from
                    // secondState and the second argument 8.
                    if (rememberedColorSetter == emptySentinel) {
                        rememberedColorSetter = new app.vod.StateSetter((Y_2) secondState, 8);
                        screen.l0(rememberedColorSetter);
                    }
                    Function1 onColorChange = (Function1) rememberedColorSetter;
                    screen.p(false);
                    u3.a_2.g(null, null, null, false, chipSpacing, null, null, false, null, onColorChange, screen, 805330944, 495);
                    // Closes the column; both a0 calls were already closed by their own p(false).
                    screen.p(true);
                } else {
                    screen.V();
                }
                return unit;
            }
            case 4: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    screen.a0(425191699);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) secondState;
                    // Rebuilt only when screen.h reports settingsViewModel as changed or the slot
                    // holds the sentinel. A different Y_2 in firstState alone does not rebuild it.
                    boolean changed = screen.h(settingsViewModel);
                    Object rememberedValue = screen.P();
                    if (changed || rememberedValue == emptySentinel) {
                        // DispatchLambda receives the view model, 10 and the Y_2 from firstState,
                        // and is then used as the Function0 for f0_2.d.
                        rememberedValue = new app.task.DispatchLambda(settingsViewModel, 10, (Y_2) firstState);
                        screen.l0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    screen.p(false);
                    f0_2.d(action, null, false, null, null, null, null, null, null, app.settings.ComposableLambdas.DefaultLabel, screen, 805306368);
                } else {
                    screen.V();
                }
                return unit;
            }
            case 5: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    L0.Q_2 boxMeasurePolicy = z.j_2.d(n0.c_2.h, false);
                    long compositionLocalValue = screen.T;
                    int compositeKeyHashCode = (int) (compositionLocalValue ^ (compositionLocalValue >>> 32));
                    m0_2 currentCompositionLocalMap = screen.l();
                    n0.p_2 boxModifier = n0.a_2.d(screen, modifier);
                    N0.g_2.b.getClass();
                    A_2 boxConstructor = N0.f_2.b;
                    screen.e0();
                    if (screen.S) {
                        screen.k(boxConstructor);
                    } else {
                        screen.o0();
                    }
                    Z.r_2.F(screen, boxMeasurePolicy, N0.f_2.e);
                    Z.r_2.F(screen, currentCompositionLocalMap, N0.f_2.d);
                    Z.r_2.w(screen, compositeKeyHashCode, N0.f_2.f);
                    Z.r_2.B(screen, N0.f_2.g);
                    Z.r_2.F(screen, boxModifier, N0.f_2.c);
                    n0.p_2 iconModifier = V_2.h(z.a_2.n(modifier, 8), 20);
                    String channelId = (String) firstState;
                    // secondState cast to A0.h_2 goes first to E_2.a and the String in firstState
                    // goes second, with iconModifier third.
                    E_2.a((A0.h_2) secondState, channelId, iconModifier, 0L, screen, 384, 8);
                    // A single p(true) closes the box, since this case makes no a0 call.
                    screen.p(true);
                } else {
                    screen.V();
                }
                return unit;
            }
            case 6: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    x_2 fillMaxWidth = V_2.c;
                    b1_2 colorSchemeLocal = w.a;
                    // Two colour values are taken from fields p and r of the scheme read through
                    // screen.j(w.a) and passed through u0.s_2.b with 0.85 and 0.7. Both then go
                    // into a list for the card modifier.
                    long startColor = u0.s_2.b(((W.u_2) screen.j(colorSchemeLocal)).p, 0.85F);
                    u0.s_2 startColorValue = new u0.s_2(startColor);
                    long endColor = u0.s_2.b(((W.u_2) screen.j(colorSchemeLocal)).r, 0.7F);
                    n0.p_2 cardModifier = t.v_2.d(fillMaxWidth, u0.n_2.a(g4.o_2.V(new u0.s_2[]{startColorValue, new u0.s_2(endColor)})), G.e_2.a(14), 4);
                    L0.Q_2 boxMeasurePolicy = z.j_2.d(n0.c_2.h, false);
                    long boxKeyValue = screen.T;
                    int boxKeyHashCode = (int) (boxKeyValue ^ (boxKeyValue >>> 32));
                    m0_2 boxLocalMap = screen.l();
                    n0.p_2 boxModifier = n0.a_2.d(screen, cardModifier);
                    N0.g_2.b.getClass();
                    A_2 nodeConstructor = N0.f_2.b;
                    screen.e0();
                    if (screen.S) {
                        screen.k(nodeConstructor);
                    } else {
                        screen.o0();
                    }
                    N0.e_2 policyUpdater = N0.f_2.e;
                    Z.r_2.F(screen, boxMeasurePolicy, policyUpdater);
                    N0.e_2 localMapUpdater = N0.f_2.d;
                    Z.r_2.F(screen, boxLocalMap, localMapUpdater);
                    Integer keyHash = boxKeyHashCode;
                    N0.e_2 keyHashUpdater = N0.f_2.f;
                    Z.r_2.w(screen, keyHash, keyHashUpdater);
                    N0.d_2 keyHashBlock = N0.f_2.g;
                    Z.r_2.B(screen, keyHashBlock);
                    N0.e_2 modifierUpdater = N0.f_2.c;
                    Z.r_2.F(screen, boxModifier, modifierUpdater);
                    n0.f_2 horizontalAlignment = n0.c_2.p;
                    // The column inside the box reuses the box's nodeConstructor and updaters.
                    z.s_2 columnMeasurePolicy = z.q_2.a(z.f_2.g(6), horizontalAlignment, screen, 54);
                    long columnKeyValue = screen.T;
                    int columnKeyHashCode = (int) (columnKeyValue ^ (columnKeyValue >>> 32));
                    m0_2 columnLocalMap = screen.l();
                    n0.p_2 columnModifier = n0.a_2.d(screen, modifier);
                    screen.e0();
                    if (screen.S) {
                        screen.k(nodeConstructor);
                    } else {
                        screen.o0();
                    }
                    Z.r_2.F(screen, columnMeasurePolicy, policyUpdater);
                    Z.r_2.F(screen, columnLocalMap, localMapUpdater);
                    q.a_2.w(columnKeyHashCode, screen, keyHashUpdater, screen, keyHashBlock);
                    Z.r_2.F(screen, columnModifier, modifierUpdater);
                    b1_2 typographyLocal = E0_2.a;
                    O_2 titleStyle = ((D0_2) screen.j(typographyLocal)).h;
                    c1.k_2 titleWeight = c1.k_2.h;
                    // secondState is the title String, shown with typography field h and weight
                    // c1.k_2.h.
                    w0_2.b((String) secondState, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, screen, 196608, 0, 65502);
                    w0_2.b("Live channel picker is coming soon.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D0_2) screen.j(typographyLocal)).l, screen, 6, 0, 65534);
                    h0.f_2 onClick = app.home.SearchComposable.searchRoute;
                    // firstState, a Function0, goes first to u3.a_2.c, with
                    // SearchComposable.searchRoute as the content.
                    u3.a_2.c((Function0) firstState, null, false, null, onClick, screen, 24576, 14);
                    // The first p(true) closes the column and the second closes the box, in the
                    // reverse order of opening.
                    screen.p(true);
                    screen.p(true);
                } else {
                    screen.V();
                }
                return unit;
            }
            case 7: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    x_2 padding = V_2.c;
                    float spacing = 12;
                    n0.p_2 rowModifier = z.a_2.p(padding, spacing, 0.0F, 2);
                    n0.g_2 verticalAlignment = n0.c_2.n;
                    S_2 rowMeasurePolicy = Q_2.a(z.f_2.g(spacing), verticalAlignment, screen, 54);
                    long rowKeyValue = screen.T;
                    int rowKeyHashCode = (int) (rowKeyValue ^ (rowKeyValue >>> 32));
                    m0_2 rowLocalMap = screen.l();
                    n0.p_2 materializedRowModifier = n0.a_2.d(screen, rowModifier);
                    N0.g_2.b.getClass();
                    A_2 nodeConstructor = N0.f_2.b;
                    screen.e0();
                    if (screen.S) {
                        screen.k(nodeConstructor);
                    } else {
                        screen.o0();
                    }
                    N0.e_2 policyUpdater = N0.f_2.e;
                    Z.r_2.F(screen, rowMeasurePolicy, policyUpdater);
                    N0.e_2 localMapUpdater = N0.f_2.d;
                    Z.r_2.F(screen, rowLocalMap, localMapUpdater);
                    Integer keyHash = rowKeyHashCode;
                    N0.e_2 keyHashUpdater = N0.f_2.f;
                    Z.r_2.w(screen, keyHash, keyHashUpdater);
                    N0.d_2 keyHashBlock = N0.f_2.g;
                    Z.r_2.B(screen, keyHashBlock);
                    N0.e_2 modifierUpdater = N0.f_2.c;
                    Z.r_2.F(screen, materializedRowModifier, modifierUpdater);
                    n0.p_2 thumbnailModifier = V_2.h(modifier, 48);
                    b1_2 colorSchemeLocal = w.a;
                    long surfaceColor = ((W.u_2) screen.j(colorSchemeLocal)).r;
                    app.playback.LastPlayedItem item;
                    // item is assigned inside this argument list, and the title and subtitle reads
                    // further down depend on that assignment.
                    o0_2.a(thumbnailModifier, G.e_2.a, surfaceColor, 0L, 0.0F, null,
                            h0.k_2.c(1387180976, new app.epg.SwitchableContent(5, item = (app.playback.LastPlayedItem) firstState), screen), screen, 12582918, 120);
                    if (!(1.0F > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero");
                    }
                    z.E_2 weightModifier = new z.E_2(t0.k_2.e(1.0F, Float.MAX_VALUE), true);
                    z.s_2 columnMeasurePolicy = z.q_2.a(z.f_2.c, n0.c_2.o, screen, 0);
                    long columnKeyValue = screen.T;
                    int columnKeyHashCode = (int) (columnKeyValue ^ (columnKeyValue >>> 32));
                    m0_2 columnLocalMap = screen.l();
                    n0.p_2 columnModifier = n0.a_2.d(screen, weightModifier);
                    screen.e0();
                    if (screen.S) {
                        screen.k(nodeConstructor);
                    } else {
                        screen.o0();
                    }
                    Z.r_2.F(screen, columnMeasurePolicy, policyUpdater);
                    Z.r_2.F(screen, columnLocalMap, localMapUpdater);
                    q.a_2.w(columnKeyHashCode, screen, keyHashUpdater, screen, keyHashBlock);
                    Z.r_2.F(screen, columnModifier, modifierUpdater);
                    b1_2 typographyLocal = E0_2.a;
                    O_2 titleStyle = ((D0_2) screen.j(typographyLocal)).i;
                    c1.k_2 titleWeight = c1.k_2.h;
                    // The title comes from item.title with typography field i and weight c1.k_2.h.
                    w0_2.b(item.title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, screen, 196608, 3120, 55262);
                    // For example, subtitle S1 E4 gives Resume · S1 E4.
                    String resumeText = "Resume \u00b7 " + item.subtitle;
                    O_2 bodyStyle = ((D0_2) screen.j(typographyLocal)).l;
                    // The subtitle colour is field q_3 of the colour scheme, passed through
                    // u0.s_2.b with 0.7.
                    w0_2.b(resumeText, null, u0.s_2.b(((W.u_2) screen.j(colorSchemeLocal)).q_3, 0.7F), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, screen, 0, 3120, 55290);
                    // Closes the weighted column before the spacer and the Function0 from
                    // secondState are added to the row; the final p(true) then closes the row.
                    screen.p(true);
                    z.a_2.e(screen, V_2.k(modifier, 4));
                    app.ui.util.AppHelpers.SearchField((Function0) secondState, screen, 0);
                    screen.p(true);
                } else {
                    screen.V();
                }
                return unit;
            }
            // Any caseIndex outside 0 to 7 lands here and expects the update prompt types in both
            // slots.
            default: {
                if ((((Number) arg1).intValue() & 3) != 2 || !screen.E()) {
                    app.update.AppUpdatePromptState state = (app.update.AppUpdatePromptState) secondState;
                    String message = state.message;
                    // Falls back to a built message when state.message is null or A4.m_2.S0
                    // returns true for it. For example, versionName 2.3 gives "Version 2.3 is
                    // ready to install. Android will ask you to approve the update." If S0 returns
                    // true for versionName and versionCode is 42, the version part becomes #42.
                    if (message == null || A4.m_2.S0(message)) {
                        app.update.AndroidUpdateInfo info = (app.update.AndroidUpdateInfo) firstState;
                        String versionName = info.versionName;
                        message = "Version " + (!A4.m_2.S0(versionName) ? versionName : "#" + info.versionCode) + " is ready to install. Android will ask you to approve the update.";
                    }
                    w0_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, screen, 0, 0, 131070);
                } else {
                    screen.V();
                }
                return unit;
            }
        }
    }
}
