// Stand-in for androidx.compose.ui.Alignment.Companion under the lowered name n0.c_2: d TopStart,
// h Center, j BottomStart, m Top, n CenterVertically, o Start, p CenterHorizontally.
package n0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private static final Alignment.Companion A = Alignment.Companion;
    public static final h_2 d = new h_2(A.getTopStart());
    public static final h_2 h = new h_2(A.getCenter());
    public static final h_2 j = new h_2(A.getBottomStart());
    public static final g_2 m = new g_2(A.getTop());
    public static final g_2 n = new g_2(A.getCenterVertically());
    public static final f_2 o = new f_2(A.getStart());
    public static final f_2 p = new f_2(A.getCenterHorizontally());

    private c_2() {
    }
}
