// Stand-in for androidx.compose.material3.tokens.ColorLightTokens under the name colors.ColorTokens:
// Primary, as a packed colour.
package colors;

import androidx.compose.material3.tokens.ColorLightTokens;

public final class ColorTokens {
    public static final long Primary = primary();

    private ColorTokens() {
    }

    private static long primary() {
        try {
            return (long) Z.Forward.bindMember(ColorLightTokens.class, "getPrimary-0d7_KjU", long.class)
                    .invokeExact(ColorLightTokens.INSTANCE);
        } catch (Throwable t) {
            throw Z.Forward.rethrow(t);
        }
    }
}
