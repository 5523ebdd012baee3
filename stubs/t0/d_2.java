// Stand-in for androidx.compose.ui.geometry.Offset, boxed, under the lowered name t0.d_2: a is the
// packed offset.
package t0;

public final class d_2 {
    public final long a;

    public d_2(long a) {
        this.a = a;
    }
}
