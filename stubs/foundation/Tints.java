// Stand-in for androidx.compose.foundation.layout.SizeKt under the name foundation.Tints: tint is
// size.
package foundation;

public final class Tints {
    private Tints() {
    }

    public static ui.Modifier tint(n0.Modifier m, float size) {
        return new ui.Modifier(z.V_2.h(m, size).real);
    }
}
