// Stand-in for Compose foundation's cursor animation state under the lowered name Q.m_2: c holds the
// cursor alpha (c.d()). Only the merged app.vod.CaptureFunction kind 1 reads it; not made here.
package Q;

public abstract class m_2 {
    public Alpha c;

    public abstract static class Alpha {
        public abstract float d();
    }
}
