/*
 * Comparator with two modes picked by kind. Kind 0 compares Number values by longValue, and any
 * other kind compares ProgramInfo startEpochMillis; both modes put larger values first.
 */
package app.catchup;

import app.model.ProgramInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingComparator implements Comparator {
    public final int kind;

    public DescendingComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are swapped, so 9 against 5 gives a positive result and 9 sorts
                // ahead of 5.
                return ComparisonsKt.compareValues(((Number) obj2).longValue(), ((Number) obj).longValue());
            default:
                return ComparisonsKt.compareValues(((ProgramInfo) obj2).startEpochMillis, ((ProgramInfo) obj).startEpochMillis);
        }
    }
}
