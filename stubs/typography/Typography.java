// Stand-in for androidx.compose.foundation.layout.PaddingKt under the name typography.Typography:
// textStyle is padding(horizontal, vertical).
package typography;

public final class Typography {
    private Typography() {
    }

    public static ui.TextStyle textStyle(n0.Modifier m, float horizontal, float vertical) {
        return new ui.TextStyle(z.a_2.o(m, horizontal, vertical).real);
    }
}
