// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt under the name
// app.util.Preconditions: check throws the IllegalArgumentException a failed require gives.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
