// Stand-in for androidx.compose.material3.Typography under the name app.ui.material.Typography: its
// styles as the holders app.ui.text.TextStyle.
package app.ui.material;

import app.ui.text.TextStyle;

public final class Typography {
    public final TextStyle bodyLarge;

    public Typography(androidx.compose.material3.Typography t) {
        bodyLarge = new TextStyle(t.getBodyLarge());
    }
}
