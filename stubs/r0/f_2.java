// Stand-in for androidx.compose.ui.draw.ClipKt under the lowered name r0.f_2: b is clipToBounds.
package r0;

public final class f_2 {
    private f_2() {
    }

    public static n0.p_2 b(n0.Modifier m) {
        return new n0.p_2(androidx.compose.ui.draw.ClipKt.clipToBounds(m.real));
    }
}
