// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under the lowered name N0.J_2: the
// members the merged app.vod.CaptureFunction kind 1 (a text field's cursor drawing) reads: a()
// draws the content, w(dp) is toPx, d the draw context (e its size, d its canvas, g its cached
// paint). Compose draws its own text fields; none of these is made in this build.
package N0;

public abstract class J_2 {
    public DrawContext d;

    public abstract void a();

    public abstract float w(float dp);

    public abstract static class DrawContext {
        public Size e;
        public CanvasHolder d;
        public Paint g;
    }

    public abstract static class Size {
        public abstract long v();
    }

    public abstract static class CanvasHolder {
        public Canvas c;
    }

    public abstract static class Canvas {
        public abstract void e(long start, long end, Paint paint);
    }

    /** The paint: e the platform paint, d its blend mode, g its colour filter. */
    public abstract static class Paint {
        public Object e;
        public int d;
        public Object g;

        public abstract void j(int style);

        public abstract void d(float alpha);

        public abstract void g(Object filter);

        public abstract void e(int blendMode);

        public abstract int b();

        public abstract int c();

        public abstract void h(int cap);

        public abstract void i(int join);
    }
}
