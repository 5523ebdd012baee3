// Stand-in for androidx.compose.ui.input.key.KeyEvent, boxed, under the lowered name F0.b_2: a is
// the platform key event it wraps.
package F0;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent a) {
        this.a = a;
    }
}
