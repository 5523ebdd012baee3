package A0;

/**
 * Stand-in for the R8-merged holder A0.J_2 (outlined helpers), the member the entity classes call:
 * x(value, suffix, builder) appends value and suffix to builder and returns the text. Its other
 * members are used elsewhere.
 */
public final class J_2 {
    private J_2() {
    }

    public static String x(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
