// Stand-in for the compose-graphics facades R8 merged under the lowered name u0.z_2: b is
// RectangleShape; g() Paint() and n, p, q, r the equals of blend mode, filter quality, stroke cap
// and join, which only the merged app.vod.CaptureFunction kind 1 (a cursor it never draws) calls.
package u0;

public final class z_2 {
    public static final G.d_2 b = new G.d_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    private z_2() {
    }

    public static N0.J_2.Paint g() {
        throw new UnsupportedOperationException("merged cursor paint");
    }

    public static boolean n(int first, int second) {
        return first == second;
    }

    public static boolean p(int first, int second) {
        return first == second;
    }

    public static boolean q(int first, int second) {
        return first == second;
    }

    public static boolean r(int first, int second) {
        return first == second;
    }
}
