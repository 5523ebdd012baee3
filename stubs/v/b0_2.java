// Stand-in for a Compose foundation gestures helper under the lowered name v.b0_2: a(delta) is
// whether the delta is zero.
package v;

public final class b0_2 {
    private b0_2() {
    }

    public static boolean a(float delta) {
        return delta == 0f;
    }
}
