/*
 * Stores up to four arguments and an int flags value. When invoked with a composer and an Integer,
 * it calls one of twelve screen or section functions chosen by kind. Kinds 0–10 come through the
 * general constructor; two further constructors fix kind at 4 and 11 and place their arguments in
 * the slots those cases read back. Every branch returns Unit. The same object can be invoked
 * repeatedly with the same stored arguments.
 */
package app.vod;

import O.b_2;

import Z.q_2;

import Z.r_2;

import app.catchup.CatchupViewModel;

import app.epg.EpgScreenKt;

import app.epg.EpgViewModel;

import app.epg.ReminderDialogState;

import categories.CategoriesViewModel;

import app.live.GlobalSearchViewModel;

import app.playback.PlayerUi;

import app.settings.SettingsViewModel;

import app.ui.util.AppHelpers;

import app.ui.util.DbUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z.M_2;

public final class ComposableCallAction implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0–10, including 11 and negatives, takes
     * the default branch.
     */
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final int flags;

    /**
     * Arguments are stored untyped in slot order and cast back per case, so a wrong type for the
     * chosen kind fails with ClassCastException only when invoke runs, not here.
     */
    public ComposableCallAction(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixes kind 4 and stores state in third, action in first, callback in fourth and action2 in
     * second. Case 4 reads them back in that order to call ProgrammeMenu(state, action, callback,
     * action2).
     */
    public ComposableCallAction(ReminderDialogState state, Function0 action, Function1 callback, Function0 action2, int flags) {
        this.kind = 4;
        this.third = state;
        this.first = action;
        this.fourth = callback;
        this.second = action2;
        this.flags = flags;
    }

    /**
     * Fixes kind 11, which reaches the default branch: content becomes the receiver of d, and
     * receiver, value and action are passed from third, fourth and first in that order.
     */
    public ComposableCallAction(h0.f_2 content, b_2 receiver, O.f_2 value, Function0 action, int flags) {
        this.kind = 11;
        this.second = content;
        this.third = receiver;
        this.fourth = value;
        this.first = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        // Every branch casts p1 to q_2 and p2 to Integer, then calls getClass or intValue on p2. A
        // null p2 therefore throws NullPointerException before any target runs, and a non-Integer
        // p2 throws ClassCastException.
        switch (kind) {
            case 0:
                q_2 composer = (q_2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on the stored flags before they pass through r_2.I: flags 4 becomes
                // 5, and flags 5 stays 5.
                AppHelpers.MoviesScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (VodViewModel) this.fourth, composer, r_2.I(flags | 1));
                return unit;
            case 1:
                q_2 composer2 = (q_2) p1;
                ((Integer) p2).getClass();
                DbUtil.CatchupScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (CatchupViewModel) this.fourth, composer2, r_2.I(flags | 1));
                return unit;
            case 2:
                q_2 composer3 = (q_2) p1;
                ((Integer) p2).getClass();
                // This branch casts its slots to a KProperty0 and three library types instead of
                // the Function0 and view-model pattern most branches use.
                D.n_2.a((kotlin.reflect.KProperty0) this.first, (n0.p_2) this.second, (D.Q_2) this.third, (D.G_2) this.fourth, composer3, r_2.I(flags | 1));
                return unit;
            case 3:
                q_2 composer4 = (q_2) p1;
                ((Integer) p2).getClass();
                EpgScreenKt.GuideScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (EpgViewModel) this.fourth, composer4, r_2.I(flags | 1));
                return unit;
            case 4:
                q_2 composer5 = (q_2) p1;
                ((Integer) p2).intValue();
                EpgScreenKt.ProgrammeMenu((ReminderDialogState) this.third, (Function0) this.first, (Function1) this.fourth, (Function0) this.second, composer5, r_2.I(flags | 1));
                return unit;
            case 5:
                q_2 composer6 = (q_2) p1;
                ((Integer) p2).getClass();
                AppHelpers.ChannelGroupsScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (CategoriesViewModel) this.fourth, composer6, r_2.I(flags | 1));
                return unit;
            case 6:
                q_2 composer7 = (q_2) p1;
                ((Integer) p2).intValue();
                // The only branch taking three Strings and a Long; casting null succeeds, so these
                // casts alone do not reject null slots.
                PlayerUi.showMediaInfo((String) this.first, (String) this.second, (String) this.third, (Long) this.fourth, composer7, r_2.I(flags | 1));
                return unit;
            case 7:
                q_2 composer8 = (q_2) p1;
                ((Integer) p2).getClass();
                app.settings.SettingsSections.SettingsScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (SettingsViewModel) this.fourth, composer8, r_2.I(flags | 1));
                return unit;
            case 8:
                q_2 composer9 = (q_2) p1;
                ((Integer) p2).getClass();
                x2.e_2.k((String) this.first, (n0.p_2) this.second, (M_2) this.third, (Function1) this.fourth, composer9, r_2.I(flags | 1));
                return unit;
            case 9:
                q_2 composer10 = (q_2) p1;
                ((Integer) p2).intValue();
                DbUtil.PlayerSection((Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer10, r_2.I(flags | 1));
                return unit;
            case 10:
                q_2 composer11 = (q_2) p1;
                ((Integer) p2).getClass();
                DbUtil.GlobalSearchSection((Function0) this.first, (Function0) this.second, (Function1) this.third, (GlobalSearchViewModel) this.fourth, composer11, r_2.I(flags | 1));
                return unit;
            default:
                q_2 composer12 = (q_2) p1;
                ((Integer) p2).getClass();
                ((h0.f_2) this.second).d((b_2) this.third, (O.f_2) this.fourth, (Function0) this.first, composer12, r_2.I(flags) | 1);
                return unit;
        }
    }
}
