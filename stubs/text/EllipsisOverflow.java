// Stand-in under the name text.EllipsisOverflow for what the lowered Text call passes in its font
// weight place: ELLIPSIS is the title weight c1.k_2.h (androidx.compose.ui.text.font.FontWeight).
package text;

public final class EllipsisOverflow {
    public static final c1.k_2 ELLIPSIS = c1.k_2.h;

    private EllipsisOverflow() {
    }
}
