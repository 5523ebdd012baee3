// Stand-in for Compose foundation's text-field draw parameters under the lowered name Q.y_2: the
// fields the merged app.vod.CaptureFunction kind 2 sets. Not made in this build.
package Q;

public abstract class y_2 {
    public d1.z_2 h;
    public d1.k_2 i;
    public H.j_2 c;
    public H.y_2 d;
    public Object e;
    public Object f;
    public O0.Z0_2 g;
}
