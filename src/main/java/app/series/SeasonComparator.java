/*
 * Comparator whose ordering depends on the constructor integer: 0 sorts Episode objects by
 * ascending episodeNumber, and any other value sorts SeriesEntity objects by their favorite flag.
 */
package app.series;

import app.model.Episode;
import app.model.SeriesEntity;

import java.util.Comparator;

public final class SeasonComparator implements Comparator {
    public final int variant;

    public SeasonComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Episode) obj).episodeNumber, ((Episode) obj2).episodeNumber);
            // The arguments are swapped, so the order is descending: a favorite first item against
            // a non-favorite gives compareValues(0, 1), a negative result.
            default:
                // Flagged entries first
                return kotlin.comparisons.ComparisonsKt.compareValues(((SeriesEntity) obj2).favorite ? 1 : 0, ((SeriesEntity) obj).favorite ? 1 : 0);
        }
    }
}
