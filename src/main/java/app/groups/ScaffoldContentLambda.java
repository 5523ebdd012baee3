/*
 * Composable content lambda that lays out one row for a group: its name filling the spare width,
 * then move up, move down, rename and delete buttons. Each button's callback is cached through the
 * composer and rebuilt only when the inputs in its check change or the slot holds the Z.l_2.a
 * sentinel. The move buttons take their enabled state from index and the items list, so the same
 * row content changes which buttons are enabled as the list changes.
 */
package app.groups;

import kotlin.jvm.functions.Function2;
import N0.A_2;

import W.D0_2;
import W.E0_2;
import W.w0_2;

import Y0.O_2;

import Z.Y_2;
import Z.m0_2;

import kotlin.Unit;
import java.util.List;

import z.E_2;
import z.Q_2;
import z.S_2;
import z.V_2;

import app.model.GroupEntity;
import categories.CategoriesViewModel;

public final class ScaffoldContentLambda implements Function2 {
    public final GroupEntity item;
    public final CategoriesViewModel state;
    /**
     * Row position in the list; 0 disables move up.
     */
    public final int index;
    /**
     * State holding the List that the move down limit is computed from.
     */
    public final Y_2 items;
    /**
     * Handed to PlaybackLauncher, together with the group and visibility, for the rename button.
     */
    public final Y_2 selection;
    public final Y_2 visibility;

    public ScaffoldContentLambda(GroupEntity item, CategoriesViewModel state, int i, Y_2 mutableState, Y_2 mutableState2, Y_2 mutableState3) {
        this.item = item;
        this.state = state;
        this.index = i;
        this.items = mutableState;
        this.selection = mutableState2;
        this.visibility = mutableState3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Z.ComposerImpl composer = (Z.ComposerImpl) composerObject;
        // Skips when the low two bits of changedFlags are 2 and composer.E() returns true; flags 6
        // give 2.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // Row holding the group name and its action buttons
            n0.Modifier rowModifier = z.a_2.n(V_2.c(n0.m_2.a, 1.0F), 12);
            n0.g_2 verticalAlignment = n0.c_2.n;
            S_2 rowPolicy = Q_2.a(z.f_2.g(8), verticalAlignment, composer, 54);
            long keyHash = composer.T;
            // XOR of the high and low halves of composer.T; 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            m0_2 localMap = composer.l();
            n0.Modifier materialized = n0.a_2.d(composer, rowModifier);
            N0.g_2.b.getClass();
            A_2 factory = N0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            Z.r_2.F(composer, rowPolicy, N0.f_2.e);
            Z.r_2.F(composer, localMap, N0.f_2.d);
            Z.r_2.w(composer, hash, N0.f_2.f);
            Z.r_2.B(composer, N0.f_2.g);
            Z.r_2.F(composer, materialized, N0.f_2.c);
            GroupEntity group = item;
            String name = group.name;
            O_2 titleStyle = ((D0_2) composer.j(E0_2.a)).h;
            c1.k_2 fontWeight = c1.k_2.h;
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // The name gets weight 1.0 with fill true, so it takes the width the buttons leave
            // free.
            w0_2.b(name, new E_2(t0.k_2.e(1.0F, Float.MAX_VALUE), true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, titleStyle, composer, 196608, 3120, 55260);
            composer.a0(924291963);
            CategoriesViewModel viewModel = state;
            // The non-short-circuit | makes both composer.h and composer.f run on every pass.
            boolean changedUp = composer.h(viewModel) | composer.f(group);
            Object moveUp = composer.P();
            Object empty = Z.l_2.a;
            if (changedUp || moveUp == empty) {
                // The third argument picks the action: 1 here, 2 for moving down and 0 for delete.
                // Keep each one tied to its button.
                moveUp = new GroupActionLauncher(viewModel, group, 1);
                composer.l0(moveUp);
            }
            kotlin.jvm.functions.Function0 moveUpAction = (kotlin.jvm.functions.Function0) moveUp;
            composer.p(false);
            int position = index;
            // Enabled only when index > 0, so the first row cannot move up.
            u3.a_2.d(moveUpAction, null, position > 0, null, GroupActionLabels.moveUpLabel, composer, 24576, 10);
            composer.a0(924298813);
            boolean changedDown = composer.h(viewModel) | composer.f(group);
            Object moveDown = composer.P();
            if (changedDown || moveDown == empty) {
                moveDown = new GroupActionLauncher(viewModel, group, 2);
                composer.l0(moveDown);
            }
            kotlin.jvm.functions.Function0 moveDownAction = (kotlin.jvm.functions.Function0) moveDown;
            composer.p(false);
            // Enabled while index is below g4.o_2.U of the current list; the list is read here, so
            // a change to items reaches this check on the next pass.
            u3.a_2.d(moveDownAction, null, position < g4.o_2.U((List) items.getValue()), null, GroupActionLabels.moveDownLabel,
                    composer, 24576, 10);
            composer.a0(924305257);
            // Keyed only on the group: if selection or visibility becomes a different state
            // object, the stored callback keeps the old ones.
            boolean changedGroup = composer.f(group);
            Object edit = composer.P();
            if (changedGroup || edit == empty) {
                edit = new PlaybackLauncher(group, selection, this.visibility, 0);
                composer.l0(edit);
            }
            kotlin.jvm.functions.Function0 editAction = (kotlin.jvm.functions.Function0) edit;
            composer.p(false);
            // Gets false and mask 14, where the move buttons get a computed value and mask 10.
            u3.a_2.d(editAction, null, false, null, GroupActionLabels.renameLabel, composer, 24576, 14);
            composer.a0(924312059);
            boolean changedDelete = composer.h(viewModel) | composer.f(group);
            Object delete = composer.P();
            if (changedDelete || delete == empty) {
                delete = new GroupActionLauncher(viewModel, group, 0);
                composer.l0(delete);
            }
            kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0) delete;
            composer.p(false);
            u3.a_2.d(deleteAction, null, false, null, GroupActionLabels.deleteLabel, composer, 24576, 14);
            // Matches the composer.e0() call that opened the row.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
