// Stand-in for the kotlin.ranges facade R8 merged under the lowered name t0.k_2: e is
// coerceAtMost.
package t0;

public final class k_2 {
    private k_2() {
    }

    public static float e(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
