// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under the lowered name s0.n_2: g(direction,
// force) is moveFocus. Only merged app.vod code uses it; not made here.
package s0;

public abstract class n_2 implements l_2 {
    public abstract boolean g(int direction, boolean force);
}
