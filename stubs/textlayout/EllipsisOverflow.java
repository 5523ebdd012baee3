// Stand-in under the name textlayout.EllipsisOverflow for what the lowered Text call passes in its font
// weight place: Ellipsis is the title weight c1.k_2.h (androidx.compose.ui.text.font.FontWeight).
package textlayout;

public final class EllipsisOverflow {
    public static final c1.k_2 Ellipsis = c1.k_2.h;

    private EllipsisOverflow() {
    }
}
