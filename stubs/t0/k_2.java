// Stand-in for the kotlin.ranges and comparisons facades R8 merged under the lowered name t0.k_2:
// b coerceAtLeast, d maxOf, e coerceAtMost.
package t0;

public final class k_2 {
    private k_2() {
    }

    public static float e(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static float b(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable d(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
