package androidx.media3.common.util;

/**
 * Stand-in for the R8-merged holder androidx.media3.common.util.b_2 (outlined helpers), the members
 * the database code calls: s(text) = new StringBuilder(text); z(db, sql...) runs each statement
 * with execSQL in order. Its other members (string-building outlines) are used elsewhere.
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
}
