// Stand-in for Compose foundation's TextFieldSelectionManager under the lowered name S.h0_2: g sets
// the handle being dragged. Only merged app.vod code uses it; not made here.
package S;

public abstract class h0_2 {
    public abstract void g(Object handle);
}
