package A0;

/**
 * Stand-in for the R8-merged holder A0.J_2 (outlined helpers), the member the entity classes call:
 * x(value, suffix, builder) appends value and suffix to builder and returns the text. Members the
 * lowered UI calls: w(n, prefix), z(prefix, n, suffix) and C(builder, n, suffix) string outlines; p is LazyListScope.item
 * and q LazyGridScope.item, each with its default mask.
 */
public final class J_2 {
    private J_2() {
    }

    public static String x(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String w(int value, String prefix) {
        return prefix + value;
    }

    public static String z(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String C(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    @SuppressWarnings("unchecked")
    public static void p(androidx.compose.foundation.lazy.LazyListScope scope, kotlin.jvm.functions.Function3 content) {
        scope.item(null, null, content);
    }

    @SuppressWarnings("unchecked")
    public static void q(androidx.compose.foundation.lazy.grid.LazyGridScope scope, Object key,
                         kotlin.jvm.functions.Function1 span, kotlin.jvm.functions.Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key,
                span == null ? null : spanScope -> Z.Forward.real(span.invoke(spanScope)), null, content);
    }

    /** Intrinsics.checkNotNull: the value a non-null binding gave may not be null. */
    public static void G(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
