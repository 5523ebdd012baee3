// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (spacedBy) under
// the lowered name z.d_2: a holder of the real object, which the forwarding stand-ins hand on.
package z;

public final class d_2 extends z.b_2 {
    public d_2(Object real) {
        super(real);
    }
}
