// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt under the lowered name
// A.a_2: a throws the IllegalArgumentException a failed require gives (Compose 1.7 throws it from
// require inline).
package A;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
