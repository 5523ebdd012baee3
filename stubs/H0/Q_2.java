// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl under the
// lowered name H0.Q_2: ctor(key1, key2, keys, handler), O onPointerEvent, X onCancelPointerInput. It
// runs no handler (nothing of the app makes one).
package H0;

public final class Q_2 extends n0.o_2 {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final Object handler;

    public Q_2(Object key1, Object key2, Object[] keys, Object handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    public void O(m_2 event, n_2 pass, long bounds) {
    }

    public void X() {
    }
}
