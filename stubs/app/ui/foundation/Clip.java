// Stand-in for androidx.compose.ui.draw.ClipKt under the name app.ui.foundation.Clip: clip(shape,
// inset) clips to the shape and pads its content by the inset.
package app.ui.foundation;

import androidx.compose.ui.draw.ClipKt;

public final class Clip {
    private Clip() {
    }

    public static app.ui.modifier.Modifier clip(Shape shape, float inset) {
        n0.p_2 clipped = new n0.p_2(ClipKt.clip(androidx.compose.ui.Modifier.Companion, shape.real));
        return new app.ui.modifier.Modifier(z.a_2.n(clipped, inset).real);
    }
}
