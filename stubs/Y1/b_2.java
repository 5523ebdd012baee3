// Stand-in for a drag event dispatcher under the lowered name Y1.b_2: f its channel, g(channel)
// takes the next pending delta or null, h(delta) records it. Only the merged app.vod.CaptureFunction
// kind 3 uses it; not made here.
package Y1;

public abstract class b_2 {
    public Object f;

    public static v.c0_2 g(F4.j_2 channel) {
        throw new UnsupportedOperationException("merged drag dispatcher");
    }

    public abstract void h(v.c0_2 delta);
}
