// Stand-in for androidx.compose.foundation.layout.FillElement (a modifier) under the lowered name
// z.x_2: a holder of the real object, which the forwarding stand-ins hand on.
package z;

public final class x_2 extends n0.p_2 {
    public x_2(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
