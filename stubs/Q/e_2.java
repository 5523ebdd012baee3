// Stand-in for a Compose foundation text modifier holder under the lowered name Q.e_2: a its style
// node (s, t its values). Only the merged app.vod.CaptureFunction kind 2 reads it; not made here.
package Q;

public abstract class e_2 {
    public StyleNode a;

    public abstract static class StyleNode extends n0.o_2 {
        public Object s;
        public Object t;
    }
}
