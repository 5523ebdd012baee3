// Stand-in for the compose-graphics facades R8 merged under the lowered name u0.z_2: b is
// RectangleShape.
package u0;

public final class z_2 {
    public static final G.d_2 b = new G.d_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    private z_2() {
    }
}
