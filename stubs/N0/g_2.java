// Stand-in for androidx.compose.ui.node.ComposeUiNode under the lowered name N0.g_2: b is its
// companion (N0.f_2), read before the constructor.
package N0;

public final class g_2 {
    public static final f_2 b = new f_2();

    private g_2() {
    }
}
