// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the lowered name
// x.l_2: a holder of the real source (q.a_2.s makes and remembers one); b is tryEmit.
package x;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.util.function.Supplier;

public final class l_2 implements Supplier<Object> {
    public final MutableInteractionSource real;

    public l_2(MutableInteractionSource real) {
        this.real = real;
    }

    public boolean b(Interaction interaction) {
        return real.tryEmit(interaction);
    }

    @Override
    public Object get() {
        return real;
    }
}
