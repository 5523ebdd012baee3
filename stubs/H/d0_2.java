// Stand-in for Compose foundation's LegacyTextFieldState under the lowered name H.d0_2: a() the
// handle state, c the keyboard controller, d() the layout result (a its TextLayoutResult-like
// holder, a.c(offset) the cursor rectangle). Only merged app.vod code reads it; not made here.
package H;

public abstract class d0_2 {
    public Object c;

    public abstract Q_2 a();

    public abstract Layout d();

    public abstract static class Layout {
        public Result a;
    }

    public abstract static class Result {
        public abstract t0.f_2 c(int offset);
    }
}
