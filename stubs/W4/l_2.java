// Stand-in for the static holder R8 merged under the lowered name W4.l_2 (Room's CoroutinesRoom and
// StringUtil, and an Icons getter). Only the Compose member is here: X is Icons.Filled.Search.
package W4;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

public final class l_2 {
    private l_2() {
    }

    public static A0.h_2 X() {
        return new A0.h_2(SearchKt.getSearch(Icons.Filled.INSTANCE));
    }
}
