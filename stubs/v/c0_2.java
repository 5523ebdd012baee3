// Stand-in for a Compose foundation drag delta under the lowered name v.c0_2: a its amount; a(other)
// adds. Only the merged app.vod.CaptureFunction kind 3 uses it; not made here.
package v;

public abstract class c0_2 {
    public float a;

    public abstract c0_2 a(c0_2 other);
}
