// Stand-in for kotlin.ranges.RangesKt under the lowered name app.livetv.ui.k_2: j is coerceIn(long).
package app.livetv.ui;

public final class k_2 {
    private k_2() {
    }

    public static long j(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
