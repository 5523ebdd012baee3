// Stand-in for androidx.compose.ui.text.TextRange (packed in a long) under the lowered name Y0.N_2:
// b is equality of two ranges.
package Y0;

public final class N_2 {
    private N_2() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}
