// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under the lowered name
// x.n_2: a holder of the real press.
package x;

import androidx.compose.foundation.interaction.PressInteraction;

public final class n_2 {
    public final PressInteraction.Press real;

    public n_2(PressInteraction.Press real) {
        this.real = real;
    }
}
