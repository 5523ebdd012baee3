package o2;

/**
 * Stand-in for kotlin.comparisons.ComparisonsKt under the lowered name o2.E_2:
 * q(a, b) = compareValues(a, b) (nulls first).
 */
public final class E_2 {
    private E_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int q(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
