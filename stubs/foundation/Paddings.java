// Stand-in for androidx.compose.foundation.layout.PaddingKt under the name foundation.Paddings:
// padding(horizontal, vertical).
package foundation;

public final class Paddings {
    private Paddings() {
    }

    public static ui.Modifier padding(n0.Modifier m, float horizontal, float vertical) {
        return new ui.Modifier(z.a_2.o(m, horizontal, vertical).real);
    }
}
