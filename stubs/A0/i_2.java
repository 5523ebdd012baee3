// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the lowered name A0.i_2: the
// path commands under their lowered names; a_3 is the node list the builder fills.
package A0;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class i_2 {
    private final PathBuilder real = new PathBuilder();
    public final List<PathNode> a_3 = real.getNodes();

    /** The lowered constructor carries an unused argument. */
    public i_2(int unused) {
    }

    public final void o(float x, float y) { real.moveTo(x, y); }
    public final void m(float x, float y) { real.lineTo(x, y); }
    public final void g() { real.close(); }
    public final void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public final void l(float dx) { real.horizontalLineToRelative(dx); }
    public final void n(float dx, float dy) { real.lineToRelative(dx, dy); }
    public final void u(float dy) { real.verticalLineToRelative(dy); }
}
