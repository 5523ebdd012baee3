// Stand-in for the static holder R8 merged under the name a.BackendUrlBuilder, of which the lowered
// UI code calls one Icons getter: H is Icons.Filled.Settings.
package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

public final class BackendUrlBuilder {
    private BackendUrlBuilder() {
    }

    public static A0.h_2 H() {
        return new A0.h_2(SettingsKt.getSettings(Icons.Filled.INSTANCE));
    }
}
