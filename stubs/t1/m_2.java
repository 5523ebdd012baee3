// Stand-in for androidx.compose.foundation.interaction.FocusInteractionKt under the lowered name
// t1.m_2: g is collectIsFocusedAsState.
package t1;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    public static Z.a1_2 g(x.l_2 interactionSource, Composer composer, int changed) {
        return new Z.a1_2(FocusInteractionKt.collectIsFocusedAsState(interactionSource.real, composer, 0));
    }
}
