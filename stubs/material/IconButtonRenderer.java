// Stand-in for androidx.compose.material3.IconKt under the name material.IconButtonRenderer: render
// is Icon (see W.E_2).
package material;

import androidx.compose.runtime.Composer;

public final class IconButtonRenderer {
    private IconButtonRenderer() {
    }

    public static void render(Object imageVector, String contentDescription, Object modifier, long tint,
                              Composer composer, int changed, int defaults) {
        W.E_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
