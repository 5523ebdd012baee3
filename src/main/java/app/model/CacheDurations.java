/*
 * Holds two millisecond durations, one day and three days, either fixed by the no-argument
 * constructor or passed in, plus a non-empty check for lists.
 */
package app.model;

import java.util.ArrayList;

public final class CacheDurations {

    public final long oneDayMillis;
    public final long threeDaysMillis;

    public CacheDurations() {
        // 86400000 is 24 × 60 × 60 × 1000; 259200000 is three times that.
        oneDayMillis = 86400000L;
        threeDaysMillis = 259200000L;
    }

    public static boolean hasItems(ArrayList<?> s) {
        return !s.isEmpty();
    }

    // The int argument is not used.
    public CacheDurations(long oneDayMillis, long threeDaysMillis, int mask) {
        this.oneDayMillis = oneDayMillis;
        this.threeDaysMillis = threeDaysMillis;
    }
}
