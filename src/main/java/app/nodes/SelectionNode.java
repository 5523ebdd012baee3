/*
 * Node that passes pointer events and X calls on to a pointer-input delegate built in the
 * constructor. It records the latest focus flag and reports the shared selection padding converted
 * through the layout density. The s0 and U callbacks both route to X, which in turn forwards to
 * the delegate.
 */
package app.nodes;

import kotlin.jvm.functions.Function0;
import H.H_2;

import H0.K_2;
import H0.Q_2;
import H0.m_2;
import H0.n_2;

import N0.d0_2;
import N0.j_2;
import N0.k_2;
import N0.l_2;
import N0.t0_2;

import s0.g_2;
import s0.v_2;
import s0.y_2;

public final class SelectionNode extends j_2 implements t0_2, g_2, v_2 {
    public final Q_2 delegate;
    public boolean focused;
    public Function0 selection;

    public SelectionNode(Function0 action) {
        this.selection = action;
        H_2 handler = new H_2(2, this);
        m_2 emptyEvent = K_2.a;
        Q_2 pointerNode = new Q_2(null, null, null, handler);
        B0(pointerNode);
        // Keeping the delegate in a field lets O and X forward to it after it has been registered
        // through B0.
        this.delegate = pointerNode;
    }

    @Override
    public void O(m_2 event, n_2 pass, long bounds) {
        this.delegate.O(event, pass, bounds);
    }

    @Override
    public boolean P() {
        return false;
    }

    @Override
    public void g0() {
    }

    @Override
    public void h(y_2 focusState) {
        this.focused = focusState.a();
    }

    @Override
    public long p() {
        l_2 padding = SelectionDefaults.contentPadding;
        k1.c_2 density = k_2.t(this).C;
        // Each of the four padding values goes through the density of this node's layout, and
        // d0_2.c packs the four results into one long.
        return d0_2.c(density.L(padding.a), density.L(padding.b), density.L(padding.c), density.L(padding.d));
    }

    @Override
    public void s0() {
        X();
    }

    @Override
    public void X() {
        this.delegate.X();
    }

    @Override
    public void U() {
        X();
    }
}
