package androidx.media3.common.util;

/**
 * Stand-in for the R8-merged holder androidx.media3.common.util.b_2 (outlined helpers), the members
 * the database code calls: s(text) = new StringBuilder(text); z(db, sql...) runs each statement
 * with execSQL in order; the string outlines the UI calls: t(prefix, n, suffix) a builder holding
 * the three, r(builder, text, suffix) their text.
 */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder s(String text) {
        return new StringBuilder(text);
    }

    public static void z(i2.c_2 db, String... statements) {
        for (String sql : statements) {
            db.i(sql);
        }
    }

    public static StringBuilder t(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String r(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
