// Stand-in for androidx.core.graphics.Insets under the name app.episodes.ui.Insets, as the lowered
// insets animation of app.transition2 reads it: left, top, right, bottom.
package app.episodes.ui;

public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
