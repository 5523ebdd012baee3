// Stand-in for a Compose foundation clickable node R8 merged under the lowered name t.F_2: the
// members its focus-change reference (app.vod.MethodReferenceDispatcher kind 22) reads: J0 on focus,
// t_3 its interaction source, G its presses by key (c the values, a the metadata, a() clear), I its
// hover. Compose runs its own clickable nodes; none of these is made in this build.
package t;

import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class F_2 extends n0.o_2 {
    public MutableInteractionSource t_3;
    public Presses G;
    public HoverInteraction.Enter I;

    public abstract void J0();

    /** The presses held, a long-keyed scatter map. */
    public abstract static class Presses {
        public long[] a;
        public Object[] c;

        public abstract void a();
    }
}
