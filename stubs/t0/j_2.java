// Stand-in for androidx.compose.ui.geometry.Size's equals under the lowered name t0.j_2: a compares
// two sizes.
package t0;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
