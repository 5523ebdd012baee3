/*
 * Node that turns ready once Q receives layout coordinates and stays ready afterwards. m builds a
 * B.o_2 companion and starts a StartSessionCoroutine for the key and session through A_2.h.
 * findSource returns a rect only when the node's q_3 flag is set, the node is ready, and the
 * coordinator's I0().q_3 flag holds.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import D4.A_2;

import N0.f0_2;
import N0.k_2;
import N0.w;


import n0.o_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionStream extends o_2 implements S0.a_2, w {
    public boolean ready;
    public v.h_2 listener;

    public SessionStream() {
    }

    @Override
    public final void r(long time) {
    }

    @Override
    public final boolean o0() {
        return false;
    }

    /**
     * Returns null if any check fails or if session.invoke() returns null. Otherwise it passes
     * own.R(coordinator, false).d() to the rect's i method and returns the result, with own taken
     * from k_2.s for this node.
     */
    public static final t0.f_2 findSource(SessionStream sessionStream, f0_2 coordinator, H0.d_2 session) {
        if (!sessionStream.q_3) {
            return null;
        }
        if (!sessionStream.ready) {
            return null;
        }
        f0_2 own = k_2.s(sessionStream);
        if (!coordinator.I0().q_3) {
            coordinator = null;
        }
        if (coordinator == null) {
            return null;
        }
        t0.f_2 rect = (t0.f_2) session.invoke();
        if (rect == null) {
            return null;
        }
        return rect.i(own.R(coordinator, false).d());
    }

    @Override
    public final Object m(f0_2 key, H0.d_2 session, ContinuationImpl continuation) {
        B.o_2 companion = new B.o_2(this, key, session, 1);
        // Passes COROUTINE_SUSPENDED through; any other outcome becomes kotlin.Unit.INSTANCE.
        return A_2.h(new StartSessionCoroutine(this, key, session, companion, null), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : kotlin.Unit.INSTANCE;
    }

    @Override
    public final void Q(androidx.compose.ui.layout.LayoutCoordinates view) {
        // Before the first Q call, findSource always returns null.
        this.ready = true;
    }
}
