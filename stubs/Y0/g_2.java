// Stand-in for androidx.compose.ui.text.AnnotatedString under the lowered name Y0.g_2: b its text.
package Y0;

public final class g_2 {
    public final String b;

    public g_2(String text) {
        b = text;
    }
}
