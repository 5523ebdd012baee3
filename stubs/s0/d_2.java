// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt under the lowered name s0.d_2: j is
// Modifier.focusRequester(requester).
package s0;

import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class d_2 {
    private d_2() {
    }

    public static n0.p_2 j(t_2 requester) {
        return new n0.p_2(FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, requester.real));
    }
}
