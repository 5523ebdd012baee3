// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode under the lowered name N0.w: r is
// onRemeasured(size), Q onPlaced(coordinates). Only the R8-merged node app.session.SessionStream
// implements it; Compose never attaches that node in this build.
package N0;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface w {
    void r(long size);

    void Q(LayoutCoordinates coordinates);
}
